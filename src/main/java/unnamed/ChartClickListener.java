/*
 * A base class for chart listeners in which every callback is an empty method, so a subclass
 * overrides only the gestures it handles and the others stay silent.
 */
package unnamed;

import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity;

/**
 * Taps and long presses on the stock chart; each defaults to nothing.
 */
public abstract class ChartClickListener {
    public void olKpiClick() {
    }

    public void onChartClick() {
    }

    public void onFullScreenClick() {
    }

    public void onConvertMoreClick() {
    }

    public void onChartDoubleClick() {
    }

    public void onKlineLongClick(String dateStr, String time, boolean isSelected) {
    }

    public void onOLLongClick(String dateStr, boolean isSelected) {
    }

    /**
     * Gets the broker buy/sell dot entity that was tapped on the chart.
     */
    public void onChartClickBuySellDot(BrokersBuySellDotListEntity dotEntity) {
    }
}
