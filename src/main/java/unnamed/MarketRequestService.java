package unnamed;

import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.lzy.okgo.OkGo;
import com.velverio.market.service.market.response.BriefInstitutionHold;

/**
 * Stock-page requests of the cloud back end: the institutional holdings of a stock per report
 * quarter (F10), newest first, page pageIndex (from 1) of pageSize rows.
 */
public class MarketRequestService {

    public static final String PATH_BRIEF_INSTITUTION_HOLD = "/individualstocks/GetBriefInstitutionHold";

    private static MarketRequestService instance;

    public static synchronized MarketRequestService getInstance() {
        if (instance == null) {
            instance = new MarketRequestService();
        }
        return instance;
    }

    public void requestBriefInstitutionHold(String code, int pageIndex, int pageSize, BaseCacheCallBack<BriefInstitutionHold> callBack) {
        String url = new UrlBuilder()
                .setHost(ServerManager.getInstance().getCouldApiServer())
                .setPath(PATH_BRIEF_INSTITUTION_HOLD)
                .append("code", code)
                .append("pageIndex", String.valueOf(pageIndex))
                .append("pageSize", String.valueOf(pageSize))
                .build();
        OkGo.get(url).execute(callBack);
    }
}
