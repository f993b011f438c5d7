package unnamed;

/**
 * Codes of the broker's trade protocol as the trade server sends and takes them.
 */
public final class MarketCodes {
    /** cash_io_type of a record: deposit or withdrawal. */
    public static final String CASH_IN = "1";
    public static final String CASH_OUT = "2";

    public static final String CCY_HKD = "HKD";
    public static final String CCY_USD = "USD";
    public static final String CCY_CNY = "CNY";

    /** cash_io_status of a deposit or withdrawal record. */
    public static final String STATUS_PENDING = "0";
    public static final String STATUS_APPROVED = "1";
    public static final String STATUS_REJECTED = "2";
    public static final String STATUS_CANCELLED = "3";
}
