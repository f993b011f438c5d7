package unnamed;

/**
 * A broker's presenter that acts for a trade page: the page it comes from and its view.
 */
public abstract class ProxyPresenter {
    public final String from;
    public final BaseView2 view;

    public ProxyPresenter(String from, BaseView2 view) {
        this.from = from;
        this.view = view;
    }
}
