package unnamed;

/** Presenter of the multi-currency page; a broker's provider supplies it. */
public abstract class MultiCurrencyPresenter extends BasePresenter2 {
}
