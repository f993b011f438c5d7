package unnamed;

/**
 * One label row of a rights record: title, a note under it, the value, its unit, and whether it is
 * highlighted.
 */
public class RightsRow {
    public String title;
    public String subTitle;
    public String value;
    public String unit;
    public boolean highlight;

    public RightsRow(String title, String subTitle, String value, String unit, boolean highlight) {
        this.title = title;
        this.subTitle = subTitle;
        this.value = value;
        this.unit = unit;
        this.highlight = highlight;
    }
}
