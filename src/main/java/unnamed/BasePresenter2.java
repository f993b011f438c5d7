package unnamed;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.JNetUtil;
import com.fennoto.module.dataservice.socket.response.BaseResponse;
import com.fennoto.module.tradecomm.bean.local.BaseResult;
import com.fennoto.module.tradebase.R;

/**
 * Base of the trade presenters, with the checks that every trade request goes through: a request
 * needs the network and a live trade session, and an answer counts only with result "1". An answer
 * that the session has ended also ends the local trade session, so the next step asks for the
 * login again.
 */
public abstract class BasePresenter2 {
    public static final String SESSION_INVALID = "TSCI_110_00021";
    /** The page of a presenter made with one: the IPO centre's list. */
    public EipoView view;

    public BasePresenter2() {
    }

    public BasePresenter2(EipoView view) {
        this.view = view;
    }

    // the list page's actions: load (isPull: by a pull to refresh), open a row, the records, a stock
    public void load(boolean isPull) {
    }

    public void openDetail(Object item) {
    }

    public void openRecords() {
    }

    public void openNewStockDetail(Object item) {
    }

    public void loadMarketInfo(java.util.List stockRows) {
    }

    public static BaseResult checkLoginConnect() {
        BaseResult result = new BaseResult();
        if (!JNetUtil.isNetworkAvailable(BaseApplication.baseContext)) {
            result.errMsg = StringResolver.getString(R.string.btrade_wangluolianjiecuowu);
        } else if (android.text.TextUtils.isEmpty(AccountSession.getInstance().getTradeSession())) {
            result.errcode = SESSION_INVALID;
            result.errMsg = StringResolver.getString(R.string.btrade_denglu);
        } else {
            result.result = true;
        }
        return result;
    }

    public static boolean checkPreRequst() {
        return checkLoginConnect().result;
    }

    public static boolean isTradeSessionInvalid(BaseResponse response) {
        return response != null && SESSION_INVALID.equals(response.result);
    }

    public static boolean handleRespone(BaseResponse response) {
        if (response == null) {
            return false;
        }
        if (isTradeSessionInvalid(response)) {
            AccountSession.getInstance().tradeSession = "";
        }
        return "1".equals(response.result);
    }
}
