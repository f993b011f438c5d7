package unnamed;

/** Presenter of a rights or preference-share subscription; a broker's provider supplies it. */
public abstract class StockRightSubscribePresenter extends BasePresenter2 {
}
