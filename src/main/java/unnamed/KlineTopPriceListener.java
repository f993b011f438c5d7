package unnamed;

import android.view.View;

import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;

/**
 * Shows or hides the price window over the chart for the K-line unit under a long press.
 */
public interface KlineTopPriceListener {
    void showTopWindow(View chart, boolean isShow, int index, KLine_Unit unit, float price, int position);

    void disTopWindow();
}
