package unnamed;

/**
 * The SIEFA broker's presenter acting for a trade page.
 */
public class SIEFA_ProxyPresenter extends ProxyPresenter {

    public SIEFA_ProxyPresenter(String from, BaseView2 view) {
        super(from, view);
    }
}
