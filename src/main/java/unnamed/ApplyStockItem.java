package unnamed;

import com.fennoto.module.dataservice.http.response.StockQuotationInfo;
import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewOpenApplySotckInfo;

import java.io.Serializable;

/**
 * One subscription as the list shows it: the stock (name from the IPO centre, the quote or the
 * record), the amount and quantity applied for, and the record itself.
 */
public class ApplyStockItem implements Serializable {
    /** "E" and the quote code of the stock, the key of the IPO centre's cache. */
    public String stockKey;
    public String stockName;
    public String rawStockCode;
    public String quoteCode;
    public String orderAmount;
    public String orderQuantity;
    public boolean hasDetail;
    public boolean hasOrder;
    public NewStockSummary newStockSummary;
    public StockQuotationInfo quotation;
    public EIPOMyApplyListInfo.Records.RowItem applyRecord;
    public EIPONewOpenApplySotckInfo.Records.RowItem newOpenSummary;
}
