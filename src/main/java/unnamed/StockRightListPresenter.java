package unnamed;

/** Presenter of the rights and preference-share list; a broker's provider supplies it. */
public abstract class StockRightListPresenter extends BasePresenter2 {
}
