/*
 * Holds three unrelated lookups behind one singleton. Two of them call the main back end's
 * new-stock service with the user's session appended to the URL, and one asks the RDS socket
 * utilities for several prices at once. The home-page call turns an empty answer into an error
 * with an empty code. The group query passes the caller's callback straight to OkGo. The price
 * call always answers with a list, possibly empty, on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.http.callback.BaseCallBack;
import com.evdevan.comm.service.base.RequestSmart;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.fennoto.module.dataservice.http.response.EipoNewStockHomeResponse;
import com.fennoto.module.dataservice.http.response.GroupABResponse;
import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.lzy.okgo.OkGo;
import com.velverio.market.service.stockSocket.config.RDSRequestUtils;
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Names and prices of stocks from the RDS market data (multi-price request); the callback gets
 * them on the main thread.
 */
public class StockQuoteManager {
    static final StockQuoteManager INSTANCE = new StockQuoteManager();

    public static StockQuoteManager getInstance() {
        return INSTANCE;
    }

    /** The new-stock home page's summaries (EipoNewStockHomeResponse) from the main back end. */
    public void fetchNewStocksHome(CallBack<EipoNewStockHomeResponse> callBack) {
        // The session is added to an empty RequestSmart, and append(request) then puts its fields
        // into the query string.
        RequestSmart request = JybApiUtils.putSession(BaseApplication.baseContext, new RequestSmart());
        String url = new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/NewStockService/GetNewStockHomePage")
                .append(request)
                .build();
        OkGo.<String>post(url).execute(new BaseCacheCallBack<EipoNewStockHomeResponse>() {
            @Override
            public void onFinish(EipoNewStockHomeResponse response, boolean isFromCache) {
                // A response without data is reported as an error with an empty code, the same as
                // a transport failure, so the caller only gets onSuccess with data present.
                if (response == null || response.getData() == null) {
                    callBack.onError("", "no new-stock home data");
                } else {
                    callBack.onSuccess(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                callBack.onError("", msg);
            }
        });
    }

    /**
     * Whether the IPO of stockCode ("E" and its code) splits its applications into group A and B
     * (GroupABResponse), from the main back end's new-stock service.
     */
    public void queryGroupAB(String stockCode, String type, BaseCallBack<GroupABResponse> callBack) {
        RequestSmart request = JybApiUtils.putSession(BaseApplication.baseContext, new RequestSmart());
        // The session, the stock code and the type all travel as query parameters, for example
        // stockcode=E02599.
        String url = new UrlBuilder()
                .setHost(ServerManager.getInstance().getMainServer())
                .setPath("/jybapp/NewStockService/GetStockGroupType")
                .append(request)
                .append("stockcode", stockCode)
                .append("type", type)
                .build();
        // The caller's callback receives the raw OkGo result directly, so decoding into
        // GroupABResponse and the thread it runs on depend on BaseCallBack.
        OkGo.<String>get(url).execute(callBack);
    }

    /** codes: RDS codes, market letter and code ("E02599"). */
    public void fetchQuotes(List codes, CallBack<List<StockQuotationInfo>> callBack) {
        // The codes are joined with commas by their toString, for example "E02599,E00700"; the
        // list is raw, so elements are not checked to be strings.
        RDSRequestUtils.getInstance().requestMultiPrices(TextUtils.join(",", codes), response -> {
            List<StockQuotationInfo> quotes = new ArrayList<>();
            // Any other response type, or one without stext or dataArr, leaves the list empty, and
            // it is still delivered as a success.
            if (response instanceof RDSStockPriceResponse && ((RDSStockPriceResponse) response).stext != null
                    && ((RDSStockPriceResponse) response).stext.dataArr != null) {
                for (RDSStockPriceResponse.Stextbean.DataArrbean row : ((RDSStockPriceResponse) response).stext.dataArr) {
                    StockQuotationInfo quote = new StockQuotationInfo();
                    quote.stockName = row.name;
                    // The code is kept without its market prefix, which is the form
                    // StockNameMatcher compares against stockCode_cms.
                    quote.stockCode_cms = StockUtil.getStockCodeNoPrefix(row.code);
                    quote.price = row.price;
                    quotes.add(quote);
                }
            }
            // The result is posted to the main looper, so onSuccess runs on the main thread
            // whatever thread the RDS callback used; onError is never called from here.
            new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(quotes));
        });
    }
}
