package unnamed;

import java.io.Serializable;

/**
 * What the IPO centre knows of a new stock (StockApplyCache.newOpenItems): its name.
 */
public class NewStockSummary implements Serializable {
    public String stockName;
    /** The offer price range, floor and ceiling ("3.1-3.5"). */
    public String ipoPrice;
    public String minimumCapital;
    public String leftDays;
    /** How many times over the IPO is subscribed (only for IPOs still open). */
    public String subscribedActual;
    public String resultDate;

    public NewStockSummary() {
    }

    public NewStockSummary(String stockName, String ipoPrice) {
        this.stockName = stockName;
        this.ipoPrice = ipoPrice;
    }
}
