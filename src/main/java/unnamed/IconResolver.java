package unnamed;

/**
 * The mark of a bank of the bank list, by bank id.
 */
public final class IconResolver {
    public static int getIcon(String bankId) {
        return BankIcons.getIconRes(bankId);
    }
}
