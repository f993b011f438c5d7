package unnamed;

import android.content.Context;

import com.fennoto.module.dataservice.socket.response.TradeHoldStockInfo;
import com.fennoto.module.tradeassets.adapter.HoldStockItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Base of the list pages whose rows open a detail: the page title, its button text and what the
 * button does.
 */
public abstract class ListPresenter {
    public String title;
    public String btnText;
    public ItemCallback callback;

    public ListPresenter(String title, String btnText, ItemCallback callback) {
        this.title = title;
        this.btnText = btnText;
        this.callback = callback;
    }

    public abstract void showDetail(Context context, HoldStockItem item);

    /**
     * The price the holding is valued at: its market value over its quantity; empty when either
     * is missing or the quantity is zero.
     */
    public String getCurrentPrice(TradeHoldStockInfo.Records.RowItem holdItem) {
        try {
            BigDecimal qty = new BigDecimal(holdItem.qty);
            if (qty.signum() == 0) {
                return "";
            }
            return new BigDecimal(holdItem.market_value).divide(qty, 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
