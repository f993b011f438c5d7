package unnamed;

/**
 * Which chart types show the user's own buy/sell dots: the intraday line and the day, week and
 * month K-lines.
 */
public class BuySellDotConfig {
    private static final BuySellDotConfig INSTANCE = new BuySellDotConfig();

    public static BuySellDotConfig getInstance() {
        return INSTANCE;
    }

    public boolean isSupportKlineType(String klineType) {
        return "ol".equals(klineType) || "day".equals(klineType) || "week".equals(klineType) || "month".equals(klineType);
    }
}
