package unnamed;

/**
 * Posted when a quick price change of an order passed the trade verification.
 */
public class FastModifyEvent {
}
