package unnamed;

/**
 * The broker's trade settings presenter of the trade base module.
 */
public abstract class ConfigPresenter {
}
