/*
 * Sends four independent requests to the cloud API server and hands each parsed answer to one
 * StockBriefView callback, so callers may start them in any order. The fundamentals and labels are
 * posted as JSON bodies and parsed by hand with org.json into the shared response beans. The
 * blocks are fetched with GET and parsed inline, and the shareholding changes are decoded with
 * Gson. A failure has a different outcome in each loader: the empty view, a hidden section, a
 * logged stack trace or an empty block list.
 */
package unnamed;

import android.content.Context;

import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.service.base.CommonGroup;
import com.evdevan.comm.service.base.CommonRowUnit;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.service.newsService.RequestStockFundmental;
import com.evdevan.comm.service.newsService.RequestStockLabelList;
import com.evdevan.comm.service.newsService.ResponseStockFundmental;
import com.evdevan.comm.service.newsService.ResponseStockLabelList;
import com.evdevan.comm.service.newsService.StockLabel;
import com.evdevan.comm.service.newsService.StockLabelList;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.google.gson.Gson;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.bean.MarketStockBriefBlockItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.velverio.market.service.market.response.ResponseTransActionDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Loads the stock brief (F10) from the cloud back end into its view: the fundamentals as groups of
 * key/value rows (company profile gsjj, one fhpx group per dividend, ...), the stock's labels
 * (industry first), the blocks it belongs to and the latest shareholding changes.
 */
public class StockBriefPresenter {

    /**
     * These paths are appended as they are to the cloud API host by url(), so each begins with a
     * slash.
     */
    public static final String PATH_FUNDAMENTAL = "/individualstocks/stockFundamental";
    public static final String PATH_LABELS = "/individualstocks/stockLabels";
    public static final String PATH_BLOCKS = "/individualstocks/stockBlocks";
    public static final String PATH_SHAREHOLDER_CHANGE = "/individualstocks/shareholderChange";

    private final StockBriefView view;
    private final Gson gson = new Gson();

    public StockBriefPresenter(StockBriefView view) {
        this.view = view;
    }

    /** The fundamentals of request.m_code; a failed request shows the empty view. */
    public void loadFundamental(final Context context, RequestStockFundmental request) {
        // The request's own toParams output becomes the JSON body; only request.m_code is
        // documented as the stock chosen.
        OkGo.post(url(PATH_FUNDAMENTAL)).upJson(request.toParams()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // A body that is not valid JSON falls through to the same empty view as a
                    // network error.
                    view.onFundamentalLoaded(parseFundamental(s));
                } catch (JSONException e) {
                    view.showEmptyView(PageType.F10, context.getString(R.string.zhan_wu_jian_kuang));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                view.showEmptyView(PageType.F10, context.getString(R.string.zhan_wu_jian_kuang));
            }
        });
    }

    /** The latest shareholding changes of code; the section hides when there are none. */
    public void loadWithAccount(RequestSmart request, String code) {
        try {
            // The code is written into the caller's request object itself, so the same
            // RequestSmart carries it afterwards too.
            request.jsonParams.put("code", code);
        } catch (JSONException e) {
            // If the code cannot be put into the params, no request is sent and the section keeps
            // its current state.
            return;
        }
        OkGo.post(url(PATH_SHAREHOLDER_CHANGE)).upJson(request.toParams()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseTransActionDetails details = gson.fromJson(s, ResponseTransActionDetails.class);
                // The section shows only when result is 1 and the list has at least one entry; any
                // other answer hides it.
                if (details == null || details.result != 1 || details.data == null
                        || details.data.list == null || details.data.list.isEmpty()) {
                    view.hideChiguSection();
                    return;
                }
                view.showChiguSection();
                view.onChiguLoaded(details.data.list);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                view.hideChiguSection();
            }
        });
    }

    /** The label lists of code (its industry first). */
    public void loadByCode(String code) {
        // The code goes into both the single code and the codes list of the request.
        RequestStockLabelList request = new RequestStockLabelList();
        request.m_code = code;
        request.m_codes.add(code);
        // Only onSuccess is overridden here, so a failed request reaches the view through nothing.
        OkGo.post(url(PATH_LABELS)).upJson(request.toParams()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    view.onStockLabelsLoaded(parseLabels(s));
                } catch (JSONException e) {
                    // A parse failure is only logged, and the view keeps its previous labels.
                    e.printStackTrace();
                }
            }
        });
    }

    /** The blocks code belongs to, each with its change. */
    public void loadExtraByCode(String code) {
        // This request uses GET with the code as a query parameter on the same cloud host, unlike
        // the other three loaders, which use POST.
        OkGo.get(new UrlBuilder().setHost(ServerManager.getInstance().getCouldApiServer()).setPath(PATH_BLOCKS)
                .append("code", code).build()).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ArrayList<MarketStockBriefBlockItem> blocks = new ArrayList<>();
                try {
                    JSONObject root = new JSONObject(s);
                    // The data array is read only when result is 1; otherwise the loop is skipped
                    // and an empty list is delivered.
                    JSONArray data = root.optInt("result") == 1 ? root.optJSONArray("data") : null;
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject block = data.getJSONObject(i);
                        // Missing fields become empty strings through optString, so a block may
                        // have an empty name or change.
                        blocks.add(new MarketStockBriefBlockItem(block.optString("code"), block.optString("name"), block.optString("zdf")));
                    }
                } catch (JSONException e) {
                    // If element i is not an object, the blocks parsed before it are kept and the
                    // rest are dropped.
                    e.printStackTrace();
                }
                // This runs after any parse outcome, so the view always gets a list, which may be
                // empty, for each successful response.
                view.onBlockListLoaded(blocks);
            }
        });
    }

    private static String url(String path) {
        // This is a plain concatenation: with a host ending in "/api" and PATH_LABELS, the result
        // is "/api/individualstocks/stockLabels" under that host.
        return ServerManager.getInstance().getCouldApiServer() + path;
    }

    /** {result, msg, data: [{id, isdata, eles: [{key, value}]}]} */
    static ResponseStockFundmental parseFundamental(String json) throws JSONException {
        ResponseStockFundmental response = new ResponseStockFundmental();
        JSONObject root = new JSONObject(json);
        // optInt gives 0 when result is missing, so callers cannot tell a missing result from an
        // explicit 0.
        response.m_result = root.optInt("result");
        response.m_msg = root.optString("msg");
        JSONArray groups = root.optJSONArray("data");
        // A missing or non-array data field leaves m_groups empty instead of failing.
        for (int i = 0; groups != null && i < groups.length(); i++) {
            // An element that is not an object makes getJSONObject throw, so the whole parse fails
            // and loadFundamental shows the empty view.
            JSONObject item = groups.getJSONObject(i);
            CommonGroup group = new CommonGroup();
            group.m_groupId = item.optString("id");
            group.isdata = item.optInt("isdata");
            // A group without eles is still added, with no rows, and keeps its id and isdata flag.
            JSONArray eles = item.optJSONArray("eles");
            for (int j = 0; eles != null && j < eles.length(); j++) {
                CommonRowUnit unit = new CommonRowUnit();
                // A missing key or value becomes an empty string, so every row has both fields
                // set.
                unit.m_key = eles.getJSONObject(j).optString("key");
                unit.m_value = eles.getJSONObject(j).optString("value");
                group.m_eles.add(unit);
            }
            response.m_groups.add(group);
        }
        return response;
    }

    /** {result, msg, data: [{labels: [{id, name, code, desc, logo}]}]} */
    static ResponseStockLabelList parseLabels(String json) throws JSONException {
        ResponseStockLabelList response = new ResponseStockLabelList();
        JSONObject root = new JSONObject(json);
        response.m_result = root.optInt("result");
        response.m_msg = root.optString("msg");
        JSONArray lists = root.optJSONArray("data");
        for (int i = 0; lists != null && i < lists.length(); i++) {
            StockLabelList list = new StockLabelList();
            // A list without labels is still added empty, so m_lists keeps one entry per element
            // of data in the same order.
            JSONArray labels = lists.getJSONObject(i).optJSONArray("labels");
            for (int j = 0; labels != null && j < labels.length(); j++) {
                JSONObject item = labels.getJSONObject(j);
                StockLabel label = new StockLabel();
                // A missing id becomes -1 rather than optInt's usual 0, so a label with id 0 can
                // be told apart from one with no id.
                label.m_id = item.optInt("id", -1);
                label.m_name = item.optString("name");
                label.m_code = item.optString("code");
                label.m_desc = item.optString("desc");
                label.m_logo = item.optString("logo");
                list.m_labels.add(label);
            }
            response.m_lists.add(list);
        }
        return response;
    }
}
