package unnamed;

/**
 * Posted (EventBus) once the trade session of an account is back after a reconnect.
 */
public class SessionReconnectedEvent {
    public final String accountId;

    public SessionReconnectedEvent(String accountId) {
        this.accountId = accountId;
    }
}
