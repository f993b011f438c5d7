package unnamed;

/** Presenter of the scrip-dividend detail and election; a broker's provider supplies it. */
public abstract class StockDividendSubmitPresenter extends BasePresenter2 {
}
