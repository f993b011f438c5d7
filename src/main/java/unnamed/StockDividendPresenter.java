package unnamed;

/** Presenter of the scrip-dividend list; a broker's provider supplies it. */
public abstract class StockDividendPresenter extends BasePresenter2 {
}
