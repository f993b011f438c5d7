package unnamed;

/** Presenter of the all-business menu; a broker's provider supplies it. */
public abstract class AllBusinessPresenter extends BasePresenter2 {
}
