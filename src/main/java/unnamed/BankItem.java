package unnamed;

/**
 * One row of a bank list popup: its text and mark, whether it is the chosen one and whether a tap
 * closes the popup; the bank itself when the list is of banks to add.
 */
public class BankItem {
    public String name;
    public int iconRes;
    public int icon;
    public boolean selected;
    public boolean closeOnClick = true;
    public BankInfo bankInfo;

    /** Two rows with the same text are the same row. */
    @Override
    public boolean equals(Object o) {
        return o instanceof BankItem && android.text.TextUtils.equals(name, ((BankItem) o).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
