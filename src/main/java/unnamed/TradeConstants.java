package unnamed;

/**
 * Trade values that are not tied to one market.
 */
public final class TradeConstants {
    /** A bank account that takes every currency. */
    public static final String ANY_CURRENCY = "ALL_CCY";
}
