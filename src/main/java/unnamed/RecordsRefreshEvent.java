package unnamed;

/**
 * Posted when a deposit or withdrawal changed, so an open records page reloads its tab.
 */
public class RecordsRefreshEvent {
}
