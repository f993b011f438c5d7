package unnamed;

/** Presenter of the stock transfer page; a broker's provider supplies it. */
public abstract class StockTradePresenter extends BasePresenter2 {
}
