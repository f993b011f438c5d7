package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevan.comm.R;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;

/**
 * The market-data permission prompt of a quote page: in the container, a line telling the user that
 * the page's market (US when isUSMarket) has no real-time data permission; hidden when it has.
 */
public final class PromptHelper {
    public PromptHelper(LinearLayout container, boolean isUSMarket, Context context) {
        container.removeAllViews();
        if (!isUSMarket || MarketDataAuthorityControl.isCanShowUSMarketData()) {
            container.setVisibility(View.GONE);
            return;
        }
        TextView prompt = new TextView(context);
        prompt.setText(R.string.stock_no_us_power_tips);
        container.addView(prompt);
        container.setVisibility(View.VISIBLE);
    }
}
