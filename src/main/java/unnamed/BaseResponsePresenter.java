package unnamed;

/**
 * The request and answer checks of BasePresenter2 under the name some presenters use.
 */
public abstract class BaseResponsePresenter extends BasePresenter2 {
}
