package unnamed;

/**
 * Answer of a quote query: the tag it was asked with and the quotes (a List of StockQuotationInfo).
 */
public interface QueryCallback {
    void onResult(String source, Object result);
}
