package unnamed;

/**
 * The trade settings store (TradeSettings' main store).
 */
public class TimerManagerWork extends SettingsStore {
    static final TimerManagerWork INSTANCE = new TimerManagerWork();

    TimerManagerWork() {
        super("trade_settings");
    }

    public static TimerManagerWork getInstance() {
        return INSTANCE;
    }
}
