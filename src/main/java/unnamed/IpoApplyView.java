package unnamed;

import java.util.List;

/**
 * The IPO apply page as its presenter (IpoApplyPresenter) fills it.
 */
public interface IpoApplyView extends BaseView2 {
    void initViews();

    void setTitle(String title);

    void setStockTitle(String title);

    void setStockName(String name);

    void setStockCode(String code);

    void setPriceText(String price);

    void setApplyQty(String quantity);

    void setMarginRateText(String ratioName);

    /** The rows of name and value (ListViewItemBean) under the quantity. */
    void setListItems(List items);

    void setAvailableCash(String text);

    /** What the subscription costs the account now. */
    void setProfitText(String text);

    void setBuyEnabled(boolean enabled);

    /** An amendment's title and button text; the ratio can be changed only when canChangeRate. */
    void setActionButton(String title, String buttonText, boolean canChangeRate);

    void showSubmitResult(String message, boolean success);
}
