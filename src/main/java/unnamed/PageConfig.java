package unnamed;

/**
 * What a trade page is set up with: its title and the account field it shows first.
 */
public class PageConfig {
    public String title;
    public String mainField;

    public PageConfig(String title, String mainField) {
        this.title = title;
        this.mainField = mainField;
    }
}
