package unnamed;

/**
 * Posted when the IPO centre's new-stock summaries (StockApplyCache.newOpenItems) are replaced.
 */
public class NewStockHomeEvent {
}
