package unnamed;

/**
 * A broker's presenter of trade functions beyond the common ones; the common broker has none.
 */
public abstract class ExtraPresenter {
}
