package unnamed;

/**
 * The broker's markets presenter of the trade base module.
 */
public abstract class MarketPresenter {
}
