package unnamed;

/** What the stock transfer page hands its presenter. */
public class StockTradeParam {
}
