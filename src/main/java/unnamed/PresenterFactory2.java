package unnamed;

/**
 * Builds the stock search presenter of an order page for its trade type.
 */
public final class PresenterFactory2 {
    public static SearchPresenter create(SearchResultView view, String tradeType) {
        return new SearchPresenter(view, tradeType);
    }
}
