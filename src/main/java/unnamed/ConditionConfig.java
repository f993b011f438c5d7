package unnamed;

/**
 * Options of the history condition-order page: whether its keyword and filter apply, and whether
 * its filter labels go without counts.
 */
public class ConditionConfig {
    static final ConditionConfig INSTANCE = new ConditionConfig();

    public boolean allowAllConditions;
    public boolean plainHistoryTitles;

    public static ConditionConfig getInstance() {
        return INSTANCE;
    }
}
