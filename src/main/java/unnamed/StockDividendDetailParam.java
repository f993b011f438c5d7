package unnamed;

/** What the scrip-dividend detail page hands its presenter. */
public class StockDividendDetailParam {
}
