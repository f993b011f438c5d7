package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.comm.utils.FormatUtils;
import com.velverio.market.module.quotes.bean.BuySellLevelBean;

import java.util.List;

/**
 * The bid and ask levels of an order book (报价) in a container: one line per level, bid price and
 * volume left, ask price and volume right. A full refresh rebuilds the lines; otherwise the
 * existing lines are rewritten.
 */
public class BaojiaViewHolder {
    private final Context context;
    private final LinearLayout container;

    public BaojiaViewHolder(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    public void refreshBuySellLevels(boolean isAllRefresh, List<BuySellLevelBean> buyLevels, List<BuySellLevelBean> sellLevels) {
        int rows = Math.max(buyLevels == null ? 0 : buyLevels.size(), sellLevels == null ? 0 : sellLevels.size());
        if (isAllRefresh || container.getChildCount() != rows) {
            container.removeAllViews();
            for (int i = 0; i < rows; i++) {
                container.addView(new TextView(context));
            }
        }
        for (int i = 0; i < rows; i++) {
            BuySellLevelBean buy = buyLevels != null && i < buyLevels.size() ? buyLevels.get(i) : null;
            BuySellLevelBean sell = sellLevels != null && i < sellLevels.size() ? sellLevels.get(i) : null;
            String line = (buy == null ? "--" : FormatUtils.keep3AfterPoint(buy.buyPrice) + " " + FormatUtils.keep0AfterPoint(buy.buyVol))
                    + "    " + (sell == null ? "--" : FormatUtils.keep3AfterPoint(sell.sellPrice) + " " + FormatUtils.keep0AfterPoint(sell.sellVol));
            ((TextView) container.getChildAt(i)).setText(line);
        }
    }
}
