package unnamed;

/**
 * A bank of the broker's bank list: its code, id and its name in each language.
 */
public class BankInfo {
    public String code;
    public String bankId;
    public String primaryLangName;
    public String secondaryLangName;
    public String defaultName;
    public String extra;
}
