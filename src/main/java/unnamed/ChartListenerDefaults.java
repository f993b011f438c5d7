package unnamed;

import com.ixnelia.quotes.stock.finance.ui.view.FinanceChartListener;

/**
 * The default behaviour of a finance chart's listener, for listeners that add to it: a tap on the
 * tip does nothing of its own.
 */
public final class ChartListenerDefaults {

    private ChartListenerDefaults() {
    }

    public static void onTipClick(FinanceChartListener listener) {
    }
}
