package unnamed;

/** Presenter of a broker web page (the function named by its menu tab); a broker's provider supplies it. */
public abstract class H5Presenter extends BasePresenter2 {
}
