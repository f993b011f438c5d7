package unnamed;

/**
 * Currencies of the bank accounts in the cash screens.
 */
public final class BankCategoryConstants {
    public static final String HKD = "HKD";
    public static final String USD = "USD";
    public static final String CNH = "CNH";
    public static final String DEFAULT_CCY_CODE = HKD;
}
