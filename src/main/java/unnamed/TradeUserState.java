package unnamed;

/**
 * What the signed-in trade user may see: whether the account trades Hong Kong only, and whether
 * asset figures are hidden.
 */
public class TradeUserState {
    static final TradeUserState INSTANCE = new TradeUserState();

    public volatile boolean isHkUser;
    public volatile boolean hideAssetInfo;

    public static TradeUserState getInstance() {
        return INSTANCE;
    }
}
