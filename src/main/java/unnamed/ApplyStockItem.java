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

    // the IPO centre's list (EipoNewStockPresenter): its row, summary and quote, and what it shows
    /** "E" and the quote code ("E02599"). */
    public String stockCode;
    /** The trade server's code. */
    public String code;
    public EIPONewOpenApplySotckInfo.Records.RowItem record;
    public NewStockSummary summary;
    public String offerPrice;
    /** The quote code with its market ("02599.HK"). */
    public String hkCode;
    /** Last day to apply, "MM/dd HH:mm" and "yyyy/MM/dd". */
    public String stopTimeShort;
    public String stopDate;
    /** The account has a subscription for it still waiting for its allotment. */
    public boolean pending;
}
