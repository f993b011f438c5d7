/*
 * Builds the URLs of two market requests and sends them with OkGo. The market head page goes as a
 * JSON POST to the main server, and a page of the Stock Connect pool goes as a GET to the cloud
 * API server. One shared instance is created on first use. Each call reads its host from
 * ServerManager again, so a change of server applies from the next request on. Replies go to the
 * callback the caller passes in.
 */
package unnamed;

import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.reportService.request.RequestMarketHeadPage;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.lzy.okgo.OkGo;
import com.velverio.market.service.market.request.RequestNorthSouthPool;
import com.velverio.market.service.market.response.ResponseGetNorthSouthPool;
import com.velverio.market.service.market.response.ResponseMarketOther;

import org.json.JSONException;

/**
 * The market pages' calls to the app's back end (main server).
 */
public class MarketService {

    /**
     * The two paths are joined to different hosts: the head page to the main server, the pool to
     * the cloud API server.
     */
    public static final String PATH_MARKET_HEAD_PAGE = "/jybapp/MarketService/GetMarketHeadPage";
    public static final String PATH_NORTH_SOUTH_POOL = "/northSouthTrack/northSouth/getNorthSouthPool";

    private static MarketService instance;

    /**
     * synchronized so that threads asking for the first time at once still get a single instance.
     */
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
        // The market is put into the JSON params before toParams builds the body, so the body
        // carries it. If put throws, the error is only printed and the request is still sent.
        try {
            request.jsonParams.put("market", request.m_market);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The session travels in the query string, not in the JSON body.
        String url = new UrlBuilder().setHost(ServerManager.getInstance().getMainServer())
                .setPath(PATH_MARKET_HEAD_PAGE).append("session", request.m_session).build();
        OkGo.<String>post(url).upJson(request.toParams()).execute(callBack);
    }

    /**
     * A page of the Stock Connect pool (cloud API): the stocks of a connect's pool, sorted by the
     * column asked (asc 1 ascending).
     */
    public void getNorthSouthPool(String session, String northSouthType, int poolType, int sort, int asc,
                                  int pageNo, int pageSize, BaseCacheCallBack<ResponseGetNorthSouthPool> callBack) {
        // The request object only gathers the arguments. Each field is then appended as a query
        // parameter, with ints written as decimal strings, so pageNo 2 becomes pageNo=2.
        RequestNorthSouthPool request = new RequestNorthSouthPool(session, northSouthType, poolType, sort, asc,
                pageNo, pageSize);
        String url = new UrlBuilder().setHost(ServerManager.getInstance().getCouldApiServer())
                .setPath(PATH_NORTH_SOUTH_POOL)
                .append("session", request.session)
                .append("northSouthType", request.northSouthType)
                .append("poolType", String.valueOf(request.poolType))
                .append("sort", String.valueOf(request.sort))
                .append("asc", String.valueOf(request.asc))
                .append("pageNo", String.valueOf(request.pageNo))
                .append("pageSize", String.valueOf(request.pageSize))
                .build();
        OkGo.<String>get(url).execute(callBack);
    }
}
