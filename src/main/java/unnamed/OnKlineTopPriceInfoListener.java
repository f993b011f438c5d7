package unnamed;

import android.view.View;

import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;

/**
 * The stock page's price window over the chart: anchor, shown or not, side, the unit and the
 * pressed price, and the left offset.
 */
public interface OnKlineTopPriceInfoListener extends KlineTopPriceListener {
    void onShowTopPriceWindow(View anchor, boolean isShow, int orientation, KLine_Unit kLineUnit, float ratio, int leftAdd);

    @Override
    default void showTopWindow(View chart, boolean isShow, int index, KLine_Unit unit, float price, int position) {
        onShowTopPriceWindow(chart, isShow, index, unit, price, position);
    }
}
