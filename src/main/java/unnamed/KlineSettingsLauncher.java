package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.velverio.market.module.quotes.listener.OnFuQuanClickListener;
import com.ixnelia.quotes.R;

/**
 * K-line settings of the stock chart: the price adjustment (none, forward, backward), kept in
 * preferences (HeadPageValidator) and handed to the page, which reloads the K-line.
 */
public class KlineSettingsLauncher {

    public static void open(Context context, ItemBaseInfo itemInfo, String klineType, OnFuQuanClickListener listener) {
        int current = HeadPageValidator.getFuQuanType(context, 0);
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(R.array.stock_fuquan_types_p05main, current, (dialog, which) -> {
                    HeadPageValidator.saveFuQuanType(context, which);
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onFuQuanClick(which);
                    }
                })
                .show();
    }
}
