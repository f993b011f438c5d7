package unnamed;

import com.evdevan.comm.http.JybApiUtils;
import com.evdevan.comm.http.UrlBuilder;
import com.evdevan.comm.http.callback.BaseCacheCallBack;
import com.evdevan.comm.service.base.BaseService;
import com.lzy.okgo.OkGo;
import com.velverio.market.service.market.response.GetUpsAndDowns;
import com.velverio.market.service.stockSocket.config.RDSRequestUtils;
import com.velverio.market.service.stockSocket.response.RDSStockPriceResponse;

import io.reactivex.rxjava3.core.Observable;

/**
 * Quote requests of the fund pages: the prices of a list of codes from the RDS market data, and the
 * ARK funds' closing-price changes from the cloud server.
 */
public final class QuoteRequestManager {
    private static final QuoteRequestManager INSTANCE = new QuoteRequestManager();

    public static QuoteRequestManager getInstance() {
        return INSTANCE;
    }

    /** codes: RDS codes separated by commas ("NARKK,NARKQ,"); one answer, on the main thread. */
    public Observable<RDSStockPriceResponse> requestStockPrices(String codes) {
        return Observable.<RDSStockPriceResponse>create(emitter -> RDSRequestUtils.getInstance().requestMultiPrices(codes, response -> {
            if (response instanceof RDSStockPriceResponse && ((RDSStockPriceResponse) response).stext != null) {
                emitter.onNext((RDSStockPriceResponse) response);
            }
            emitter.onComplete();
        })).observeOn(RxSchedulers.mainThread());
    }

    public void requestUpsAndDowns(BaseCacheCallBack<GetUpsAndDowns> callback) {
        UrlBuilder url = new UrlBuilder().setHost(BaseService.mServerM.getCloudServer())
                .setPath("/arkTracking/ark/getUpsAndDowns").append(JybApiUtils.getRequestSmart());
        OkGo.get(url.build()).execute(callback);
    }
}
