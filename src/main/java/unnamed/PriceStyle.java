package unnamed;

/** How a quote shows a number (price or volume); a QuoteRequest holds one of each. */
public class PriceStyle {
}
