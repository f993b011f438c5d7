package unnamed;

/**
 * Posted (sticky) when a deposit or withdrawal changed, so the records page reloads its tab.
 */
public class RecordsRefreshEvent {
}
