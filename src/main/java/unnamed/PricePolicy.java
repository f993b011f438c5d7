package unnamed;

/** How a quote request rounds and picks the prices it shows. */
public class PricePolicy {
}
