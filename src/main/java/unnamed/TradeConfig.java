package unnamed;

/**
 * The broker's order-list options: whether its filter tabs name orders by fills (any tab flag
 * set) rather than by triggers, and the text of a stop-loss condition.
 */
public class TradeConfig {
    static final TradeConfig INSTANCE = new TradeConfig();

    public boolean useTabA;
    public boolean useTabB;
    public boolean useTabC;
    public boolean useTabD;
    /** Whether the broker's accounts have condition orders, whose lists show trigger states. */
    public boolean conditionOrders;
    /** Format of the stop-loss condition, %s being the trigger price. */
    public String stopLossText = "SL %s";
    /** Whether Enter in the order page's stock search takes the first stock of the list shown. */
    public boolean quickSelect;

    public static TradeConfig getInstance() {
        return INSTANCE;
    }
}
