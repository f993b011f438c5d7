package unnamed;

import com.fennoto.module.dataservice.socket.response.AccountCurrencyInfo;
import com.fennoto.module.tradecomm.bean.PageLoadingBean;

/**
 * An answer of the account's currency query, with the request (and so the page) it answers.
 */
public class CurrencyResult {
    public final PageLoadingBean bean;
    public final AccountCurrencyInfo data;

    public CurrencyResult(PageLoadingBean bean, AccountCurrencyInfo data) {
        this.bean = bean;
        this.data = data;
    }
}
