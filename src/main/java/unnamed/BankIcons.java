package unnamed;

/**
 * The mark of a bank, by bank id.
 */
public final class BankIcons {
    public static int getIconRes(String bankId) {
        return BankIconUtils.getBankIcon(bankId);
    }
}
