package unnamed;

/** The quote of an order's stock that a page presenter applies to its view. */
public class OrderInfo {
}
