package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;

/** The bottom bar of a build whose broker supports trading. */
public class TradeBottomBarHelper extends StockBottomBarHelper {
    public TradeBottomBarHelper(Context context, ItemBaseInfo itemInfo, LinearLayout bottomBarLayout) {
        super(context, itemInfo, bottomBarLayout);
    }
}
