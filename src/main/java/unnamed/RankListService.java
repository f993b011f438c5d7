/*
 * Builds one GET URL on the main server with the list code, the section's block, the order, the
 * start row and PAGE_SIZE, plus the shared request parameters, and hands it to OkGo with the
 * caller's string callback.
 */
package unnamed;

import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.lzy.okgo.OkGo;
import com.velverio.market.service.market.response.ResponseMarketOther;

/**
 * Pages of a market ranking from the app's back end: PAGE_SIZE rows of the list code from a start
 * row, in the given order (0 descending, 1 ascending, -1 the list's own).
 */
public class RankListService {

    public static final String PATH_RANK_LIST = "/jybapp/MarketService/GetRankList";
    /**
     * Sent as "num" in every request, so a page never asks for more rows than this.
     */
    public static final int PAGE_SIZE = 20;

    private static RankListService instance;

    /**
     * Made on the first call; synchronized so threads calling at once still share one instance.
     */
    public static synchronized RankListService getInstance() {
        if (instance == null) {
            instance = new RankListService();
        }
        return instance;
    }

    public void requestRankList(RequestSmart request, int sortOrder, int start, String code,
                                ResponseMarketOther.DataBean.SectionsBean.ListBean section,
                                com.evdevan.comm.http.okgo.StringCallback callback) {
        // A null section sends an empty block; order and start go out as given, e.g. asc 1, start
        // 40 and num 20 for the third ascending page.
        String url = new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath(PATH_RANK_LIST)
                .append("code", code)
                .append("block", section == null ? "" : section.getBlock())
                .append("asc", String.valueOf(sortOrder))
                .append("start", String.valueOf(start))
                .append("num", String.valueOf(PAGE_SIZE))
                .append(request)
                .build();
        // Runs asynchronously; the answer or the failure reaches the callback.
        OkGo.get(url).execute(callback);
    }
}
