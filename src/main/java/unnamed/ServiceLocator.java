package unnamed;

/**
 * Finds the module service that implements an interface, through Router's table.
 */
public class ServiceLocator {

    private static final ServiceLocator instance = new ServiceLocator();

    // the common broker's order services (its CommTradeBasePresentProvider choices)
    public static com.fennoto.module.tradebase.mvp.base.BaseOrderStatusPresenter getOrderStatusPresenter() {
        return new com.fennoto.module.tradebase.mvp.CommOrderStatusPresenter();
    }

    public static com.fennoto.module.tradebase.mvp.BasePriceSpreadPresenter getPriceSpreadPresenter() {
        return new com.fennoto.module.tradebase.mvp.CommPriceSpreadPresenter();
    }

    public static OrderEditService getOrderEditService(EditHost host) {
        return new CommOrderEditService(host);
    }

    public static TradeVerifier getTradeVerifier(BaseView2 view) {
        return new TradeVerifier(view);
    }

    public static OrderRepository getOrderRepository() {
        return OrderRepository.INSTANCE;
    }

    /** After a password reset the account is signed out (its session ends), so the login shows again. */
    public static Navigator getNavigator(AccountSession session, ResetPwdContract.IResetPwdView view) {
        return (page, account, extra) -> {
            if (page == Navigator.Page.RESET_PASSWORD_PAGE) {
                account.tradeSession = "";
            }
        };
    }

    public static ServiceLocator instance() {
        return instance;
    }

    /** The service registered for this interface, or null when none is. */
    public Object get(Class<?> service) {
        return Router.getService(service);
    }
}
