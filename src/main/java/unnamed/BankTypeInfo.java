package unnamed;

/**
 * One bank type of the broker's type list: its key, its shown name and the category the key
 * falls in (empty: none).
 */
public class BankTypeInfo {
    public String key;
    public String value;
    public String category;
}
