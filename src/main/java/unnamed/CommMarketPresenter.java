package unnamed;

/**
 * The common broker's markets presenter.
 */
public class CommMarketPresenter extends MarketPresenter {
}
