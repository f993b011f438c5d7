package unnamed;

/** Presenter of the contract notes; a broker's provider supplies it. */
public abstract class SplitOrderPresenter extends BasePresenter2 {
}
