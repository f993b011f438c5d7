package unnamed;

/**
 * The common broker's trade settings presenter.
 */
public class CommConfigPresenter extends ConfigPresenter {
}
