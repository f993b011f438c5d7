package unnamed;

import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.service.base.BaseService;
import com.evdevan.comm.service.base.RequestSmart;
import com.lzy.okgo.OkGo;

/**
 * The ARK fund-tracking requests of the cloud server (same host as the subscription list,
 * /arkTracking/ark/...); each answer goes to the caller's BaseCacheCallBack.
 */
public final class ArkTrackingApi {
    private static final String PATH = "/arkTracking/ark/";
    private static final ArkTrackingApi INSTANCE = new ArkTrackingApi();

    public static ArkTrackingApi getInstance() {
        return INSTANCE;
    }

    /** Cash in and out of one fund by cycle, page by page. */
    public void fundCashInOut(RequestSmart request, String fund, int pageIndex, int pageNum, int cycleType, BaseCacheCallBack<?> callback) {
        get(url("getFundCashInOut", request).append("fund", fund).append("pageIndex", String.valueOf(pageIndex))
                .append("pageNum", String.valueOf(pageNum)).append("cycleType", String.valueOf(cycleType)), callback);
    }

    /** The ARK funds that hold the stock. */
    public void stockFunds(String stockCode, BaseCacheCallBack<?> callback) {
        get(url("getStockFund", JybApiUtils.getRequestSmart()).append("stockCode", stockCode), callback);
    }

    /** The trades of one fund (all funds when fund is empty) in the stock, page by page. */
    public void stockTrace(String stockCode, String fund, int pageIndex, int pageNum, int cycleType, int type, BaseCacheCallBack<?> callback) {
        get(url("getStockTrace", JybApiUtils.getRequestSmart()).append("stockCode", stockCode).append("fund", fund)
                .append("pageIndex", String.valueOf(pageIndex)).append("pageNum", String.valueOf(pageNum))
                .append("cycleType", String.valueOf(cycleType)).append("type", String.valueOf(type)), callback);
    }

    /** The holdings of one fund, as ResponseHoldList reads them. */
    public void holdList(String fund, BaseCacheCallBack<?> callback) {
        get(url("getHoldList", JybApiUtils.getRequestSmart()).append("fund", fund), callback);
    }

    private static UrlBuilder url(String name, RequestSmart request) {
        return new UrlBuilder().setHost(BaseService.mServerM.getCloudServer()).setPath(PATH + name).append(request);
    }

    private static void get(UrlBuilder url, BaseCacheCallBack<?> callback) {
        OkGo.get(url.build()).execute(callback);
    }
}
