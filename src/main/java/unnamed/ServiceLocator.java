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

    /** The broker's two-factor authentication: the common broker has none. */
    public static FingerprintSession getFingerprintSession(String accountId, String extra) {
        return null;
    }

    /** The account's connection to the trade server; null while no server is set. */
    public static TradeConnection getConnection(String accountId, String extra) {
        TradeApi api = ApiClient.getInstance().api;
        return api instanceof CmspTradeApi ? new TradeConnection((CmspTradeApi) api) : null;
    }

    public static ServerCaller getServerCaller(String accountId) {
        return new ServerCaller();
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

    /** Opens a trade function menu item (as the trade tab's function menu does). */
    public interface MenuHandler {
        void openMenu(com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo menuInfo, android.content.Context context);
    }

    /** Checks the trade password of the signed-in account with the trade server. */
    public interface PasswordChecker {
        void check(android.content.Context context, String password, com.evdevan.comm.listener.CallBack<Boolean> callBack);
    }

    /** The trade checks that a page's presenter asks for. */
    public static class ViewServices {
        final BaseView2 view;

        ViewServices(BaseView2 view) {
            this.view = view;
        }

        public void verifyPassword(android.content.Context context, String password, com.evdevan.comm.listener.CallBack callBack) {
            getPasswordChecker(view).check(context, password, callBack);
        }

        /**
         * The trade session has ended: the tip over the trade password dialog; the password signs
         * the account in again (a new session) and the callback gets the account, or the cancel.
         */
        public void showTradeLogin(android.content.Context context, String tip, com.evdevan.comm.listener.CallBack callBack) {
            final PasswordDialog dialog = new PasswordDialog(context);
            dialog.setData(tip, AccountSession.getInstance().getUserId(), null);
            dialog.setOnCancelListener(d -> callBack.onError("cancel", ""));
            dialog.onConfirmListener = password -> verifyPassword(context, password, new com.evdevan.comm.listener.CallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean ok) {
                    dialog.dismiss();
                    callBack.onSuccess(AccountSession.getInstance().getUserId());
                }

                @Override
                public void onError(String code, String msg) {
                    dialog.showError(msg);
                }
            });
            dialog.show();
        }
    }

    public static ViewServices of(BaseView2 view) {
        return new ViewServices(view);
    }

    public static MenuHandler getMenuHandler() {
        return (menuInfo, context) -> new com.fennoto.module.tradebase.mvp.CommFunctionMenuClickProvider().handleMenuClick(menuInfo, context);
    }

    /** The password is checked by signing in again with it; a wrong one gets the server's error. */
    public static PasswordChecker getPasswordChecker(BaseView2 view) {
        return (context, password, callBack) -> {
            view.showLoadingDialog();
            TaskRunner.execute(new RequestTask<com.fennoto.module.dataservice.socket.response.TradeUserInfo>(null) {
                @Override
                public com.fennoto.module.dataservice.socket.response.TradeUserInfo doInBackground(Object p) {
                    return ApiClient.getInstance().login(AccountSession.getInstance().getUserId(), password);
                }

                @Override
                public void handleResult(com.fennoto.module.dataservice.socket.response.TradeUserInfo info) {
                    view.dismissLoadingDialog();
                    if (info != null && "1".equals(info.result)) {
                        callBack.onSuccess(true);
                    } else {
                        callBack.onError(info == null ? "local_error_1" : info.result,
                                info == null ? ErrorMessageResolver.getInstance().getMessage("local_error_1") : info.errMsg);
                    }
                }
            });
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
