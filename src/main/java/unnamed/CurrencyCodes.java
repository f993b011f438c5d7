package unnamed;

/**
 * Codes of the currencies that MarketCodes does not name (the deposit page's SGD and JPY).
 */
public class CurrencyCodes {
    public static final String SGD = "SGD";
    public static final String JPY = "JPY";
}
