package unnamed;

import java.io.Serializable;

/**
 * What the IPO centre knows of a new stock (StockApplyCache.newOpenItems): its name.
 */
public class NewStockSummary implements Serializable {
    public String stockName;
}
