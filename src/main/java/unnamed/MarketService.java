package unnamed;

import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.reportService.request.RequestMarketHeadPage;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.lzy.okgo.OkGo;
import com.velverio.market.service.market.response.ResponseMarketOther;

import org.json.JSONException;

/**
 * The market pages' calls to the app's back end (main server).
 */
public class MarketService {

    public static final String PATH_MARKET_HEAD_PAGE = "/jybapp/MarketService/GetMarketHeadPage";

    private static MarketService instance;

    public static synchronized MarketService getInstance() {
        if (instance == null) {
            instance = new MarketService();
        }
        return instance;
    }

    /**
     * The head page of the request's market: its sections and the lists in each.
     */
    public void requestMarketOther(RequestMarketHeadPage request, BaseCallBack<ResponseMarketOther> callBack) {
        try {
            request.jsonParams.put("market", request.m_market);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(ServerManager.getInstance().getMainServer() + PATH_MARKET_HEAD_PAGE + "?session=" + request.m_session)
                .upJson(request.toParams()).execute(callBack);
    }
}
