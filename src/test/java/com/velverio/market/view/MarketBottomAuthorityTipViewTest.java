/*
 * Builds the market-data permission tip in a started activity and changes the user's stored HK
 * power type and US-market flag to see which rows show. The user values are written before the
 * view is made and before each setUSMarketView call, so each state is read from them. The second
 * case places the tip in the page, closes it, and checks that the tip hides while the page's decor
 * view stays visible.
 */
package com.velverio.market.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.velverio.market.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The market-data permission tip of the quote pages: without real-time rights of the page's market
 * it shows that market's prompt; with them the rows hide.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketBottomAuthorityTipViewTest {

    @Test
    public void promptShowsOnlyWithoutRealTimeRights() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        JYB_User user = JYB_User.getInstance(page);
        // Power type 0 with openUsMarket false is the state with no HK real-time rights and no US
        // rights.
        user.setInt(JYB_User.USER_HK_POWERTYPE, 0);
        user.setBoolean("openUsMarket", false);

        MarketBottomAuthorityTipView tip = new MarketBottomAuthorityTipView(page);
        // A new tip shows the HK row with the HK delay prompt and hides the US row.
        assertEquals(View.VISIBLE, tip.findViewById(R.id.rl_hk).getVisibility());
        assertEquals(View.GONE, tip.findViewById(R.id.rl_us).getVisibility());
        assertEquals(page.getString(R.string.market_hk_delay_prompt),
                ((TextView) tip.findViewById(R.id.prompt_text)).getText().toString());

        // Passing true asks for the US page's rows, which show the no-US-rights prompt.
        tip.setUSMarketView(true);
        assertEquals(View.VISIBLE, tip.findViewById(R.id.rl_us).getVisibility());
        assertEquals(page.getString(R.string.stock_no_us_power_tips),
                ((TextView) tip.findViewById(R.id.prompt_text_us)).getText().toString());

        // setUSMarketView is called again after the flag changes, and with US rights the US row
        // hides.
        user.setBoolean("openUsMarket", true);
        tip.setUSMarketView(true);
        assertEquals(View.GONE, tip.findViewById(R.id.rl_us).getVisibility());
        // With power type 1 and the HK page, the HK row hides as well.
        user.setInt(JYB_User.USER_HK_POWERTYPE, 1);
        tip.setUSMarketView(false);
        assertEquals(View.GONE, tip.findViewById(R.id.rl_hk).getVisibility());
    }

    @Test
    public void closingTheTipHidesOnlyTheTip() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        MarketBottomAuthorityTipView tip = new MarketBottomAuthorityTipView(page);
        // Set as the content view, the tip has the window's decor view as an ancestor, so the last
        // assert can check the page itself.
        page.setContentView(tip);

        tip.closeAuthorityView();
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals(View.VISIBLE, page.getWindow().getDecorView().getVisibility());
    }
}
