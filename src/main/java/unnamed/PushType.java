package unnamed;

/**
 * The kinds of assistant push messages, as the push list asks for them (each kind also keys its
 * last-visit time, save_pushtype_<kind>_lasttime).
 */
public class PushType {
    public static final String MARGIN_AMOUNT = "marginamount";
    public static final String STOCK_MARGIN = "stockmargin";
    public static final String NEW_STOCK = "newstock";
    public static final String STOCK_WIN_PREDICTION = "stockwinprediction";
    public static final String PLACING_RESULT = "placingresult";
    public static final String STOCK_QUOTATION = "stockquotation";
    public static final String DARKEN_INFO = "pushdarkendinfo";
    public static final String BIG_V = "bigvpush";
}
