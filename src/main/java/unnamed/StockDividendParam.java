package unnamed;

/** What the scrip-dividend list page hands its presenter. */
public class StockDividendParam {
}
