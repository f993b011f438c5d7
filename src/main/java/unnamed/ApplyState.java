package unnamed;

import com.fennoto.module.dataservice.socket.response.EIPOMyApplyListInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewOpenApplySotckInfo;
import com.fennoto.module.dataservice.socket.response.EIPONewStockDetailInfo;

/**
 * One IPO subscription as the apply page builds it: the IPO's open-list row, the account's
 * existing subscription when it is amended, the quantity tier chosen, cash or margin, and the
 * amounts that follow from them (all amounts as decimal text).
 */
public class ApplyState {
    /** The open-list row and the existing subscription; empty rows until they are loaded. */
    public EIPONewOpenApplySotckInfo.Records.RowItem stockInfo = new EIPONewOpenApplySotckInfo.Records.RowItem();
    public EIPOMyApplyListInfo.Records.RowItem myApply = new EIPOMyApplyListInfo.Records.RowItem();
    public EIPONewStockDetailInfo detailInfo;
    public boolean isEdit;
    /** The IPO splits its applications into group A and B. */
    public boolean isGroup;

    public String stockCode;
    public String stockName;
    /** The name of the quote (RDS), which the page prefers to the trade server's. */
    public String quoteName;
    public String lotSize = "0";
    public String priceRange;
    public String ceilingPrice;
    public String leftDays;
    public String orderId;

    public String applyQty = "";
    public String applyAmount;
    /** MarketCodes.LOAN_TYPE_CASH or LOAN_TYPE_MARGIN, with the ratio (percent) and its name. */
    public String loanType;
    public String loanRatio;
    public String loanRatioName;
    public String loanAmount;
    /** Yearly financing rate in percent and the days it is charged for. */
    public String loanRate;
    public String loanDays;
    public String loanInterest;
    public String cashFee;
    public String marginFee;
    /** The handling fee of the chosen way (cash or margin fee). */
    public String fee;
    /** Amount plus fee (and interest on margin). */
    public String totalCost;
    /** What the account pays now: the part not financed, fee and interest. */
    public String totalAmount;
    public String availableCash;
}
