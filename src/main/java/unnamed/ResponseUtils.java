package unnamed;

/**
 * The answer checks of BasePresenter2 under the name some presenters use.
 */
public final class ResponseUtils extends BasePresenter2 {
}
