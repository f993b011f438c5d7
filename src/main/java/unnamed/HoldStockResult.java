package unnamed;

import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.tradecomm.bean.PageLoadingBean;

/**
 * An answer of the account's holdings query, with the request (and so the page) it answers.
 */
public class HoldStockResult {
    public final PageLoadingBean bean;
    public final TradeHoldStockInfo data;

    public HoldStockResult(PageLoadingBean bean, TradeHoldStockInfo data) {
        this.bean = bean;
        this.data = data;
    }
}
