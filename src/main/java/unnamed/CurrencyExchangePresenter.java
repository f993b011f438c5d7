package unnamed;

/** Presenter of the currency exchange page; a broker's provider supplies it. */
public abstract class CurrencyExchangePresenter extends BasePresenter2 {
}
