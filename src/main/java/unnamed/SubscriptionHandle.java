package unnamed;

/**
 * A running subscription; dispose stops it.
 */
public interface SubscriptionHandle {
    void dispose();
}
