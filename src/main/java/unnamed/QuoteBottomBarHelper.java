package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;

/** The bottom bar of a quote-only build (no trade buttons). */
public class QuoteBottomBarHelper extends StockBottomBarHelper {
    public QuoteBottomBarHelper(Context context, ItemBaseInfo itemInfo, LinearLayout bottomBarLayout) {
        super(context, itemInfo, bottomBarLayout);
    }
}
