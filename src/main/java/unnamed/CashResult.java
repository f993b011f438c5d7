package unnamed;

import com.fennoto.module.dataservice.socket.response.AccountCash;
import com.fennoto.module.tradecomm.bean.PageLoadingBean;

/**
 * An answer of the account's cash query, with the request (and so the page) it answers.
 */
public class CashResult {
    public final PageLoadingBean bean;
    public final AccountCash data;

    public CashResult(PageLoadingBean bean, AccountCash data) {
        this.bean = bean;
        this.data = data;
    }
}
