package unnamed;

/**
 * Which indexes list their members with contribution points: the A-share and HK indexes
 * (market types 1 and 3); other codes list members by change only.
 */
public class ContributionConfig {
    private static final ContributionConfig INSTANCE = new ContributionConfig();

    public static ContributionConfig instance() {
        return INSTANCE;
    }

    public boolean isShowContribution(int stockAndMarketType, String stockCode) {
        return stockAndMarketType == 1 || stockAndMarketType == 3;
    }
}
