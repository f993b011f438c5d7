package unnamed;

/**
 * Posted on the EventBus when the account's IPO subscription list was queried again.
 */
public class ApplyListRefreshEvent {
}
