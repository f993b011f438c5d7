package unnamed;

/**
 * The logo of a bank, by bank id.
 */
public final class BankCodeUtil {
    public static int getBankLogoRes(String bankId) {
        return BankIcons.getIconRes(bankId);
    }
}
