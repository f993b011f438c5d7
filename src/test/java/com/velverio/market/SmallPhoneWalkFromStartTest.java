/*
 * Walks a new user's paths by touch on a 360 by 740 dp phone: home, the new stock centre, each
 * tab, a news article, a market ranking and one of its stocks, the trade sign-in and the
 * withdrawal form. Each screen is awaited until its data has loaded, then drawn and checked with
 * ScreenCheck.assertUsable. A tap only records the started intent. nextStarted takes that intent,
 * and the test builds the activity from it.
 */
package com.velverio.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoto.module.tradebase.TradeFragment;
import com.fennoto.module.tradecashio2.activity.CommCashOutSubmitActivity;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.newhome.NewHomeFragment;
import com.ixnelia.module_newstock.activity.NewStockCommonActivity;
import com.ixnelia.newsandlive.activity.NewsDetailActivity;
import com.ixnelia.newsandlive.fragment.NewsListFragment;
import com.ixnelia.quotes.quotes.activity.MarketOtherRankActivity;
import com.ixnelia.quotes.quotes.fragment.MarketListOtherFragment;
import com.ixnelia.quotes.stock.StockDetailActivity;
import com.pulltorefresh.library.PullToRefreshListView;
import com.velverio.market.module.base.ui.MainTabActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A new user's ways in on a phone of 360 by 740 dp, by touch from the launcher: each screen on the way has its
 * controls and texts sized, on the window and reached by a tap (ScreenCheck.assertUsable); the pictures are in
 * target/screenshots/walk-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h740dp-xhdpi", application = AppBridgeApplication.class)
public class SmallPhoneWalkFromStartTest {

    /**
     * The rule starts the local servers before the test. After it, the rule stops Koin, clears the
     * signed-in user and closes the servers.
     */
    @Rule
    public AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void theTabsAndTheScreensTheyOpenAreUsable() throws Exception {
        // With no trade session and no trade client, the trade tab shows its login rather than a
        // session left by an earlier test in the same JVM.
        unnamed.AccountSession.getInstance().tradeSession = "";
        unnamed.ApiClient.getInstance().api = null;
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        View window = main.getWindow().getDecorView();
        NewHomeFragment home = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewHomeFragment.class);
        // Waits for at least five cards, five info-flow items and the game row. waitFor gives up
        // after 20 seconds without failing, so a slow load shows up as faults in the check that
        // follows.
        AppLauncher.waitFor(() -> home.cardAdapter.getItemCount() >= 5 && home.infoFlowAdapter.getItemCount() >= 5
                && home.getRecyclerView().findViewById(com.ixnelia.module_home.R.id.playing_game_content_ll) != null);
        ScreenCheck.assertUsable(window, "walk-home.png");
        // the new stock centre's More
        AppLauncher.tap(home.getRecyclerView().findViewById(com.ixnelia.module_home.R.id.centerView));
        // Robolectric does not start the activity the tap asked for, so it is built here from the
        // recorded intent.
        Activity centre = Robolectric.buildActivity(NewStockCommonActivity.class, nextStarted()).setup().get();
        RecyclerView stocks = centre.findViewById(com.ixnelia.module_newstock.R.id.recycler_view);
        AppLauncher.waitFor(() -> stocks.getChildCount() > 0);
        ScreenCheck.assertUsable(centre.getWindow().getDecorView(), "walk-newstock-centre.png");

        // Each tab is tapped with real touch events at its middle. The assertEquals shows the tap
        // reached the radio button and checked it.
        RadioGroup bar = main.findViewById(R.id.main_tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            AppLauncher.tap(bar.getChildAt(i));
            assertEquals(bar.getChildAt(i).getId(), bar.getCheckedRadioButtonId());
            // screenshot idles for about a second so the tab can load. assertUsable then redraws
            // the same file name, which replaces that picture.
            AppLauncher.screenshot(main, "walk-tab-" + (i + 1) + ".png");
            ScreenCheck.assertUsable(window, "walk-tab-" + (i + 1) + ".png");
        }

        // a news row opens the news
        AppLauncher.tap(main.findViewById(R.id.main_tab_news));
        // The array is a one-element holder, because the lambda cannot assign a local. It keeps
        // the list from the last poll.
        ListView[] news = new ListView[1];
        AppLauncher.waitFor(() -> {
            NewsListFragment list = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewsListFragment.class);
            news[0] = list == null || list.getView() == null ? null
                    : ((PullToRefreshListView) list.getView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
            // More than one child means the row at index getHeaderViewsCount() exists when the
            // list has at most one header.
            return news[0] != null && news[0].getChildCount() > 1;
        });
        // Taps the first row after the headers.
        AppLauncher.tap(news[0].getChildAt(news[0].getHeaderViewsCount()));
        // idleFor advances the looper clock, so delayed posts run; idling alone runs only tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // the list's click follows its pressed state
        Activity article = Robolectric.buildActivity(NewsDetailActivity.class, nextStarted()).setup().get();
        ScreenCheck.assertUsable(article.getWindow().getDecorView(), "walk-news-detail.png");

        // Market: the HK rankings' Top Gainers, a stock of it
        AppLauncher.tap(main.findViewById(R.id.main_tab_market));
        MarketListOtherFragment hk = AppLauncher.find(main.getSupportFragmentManager().getFragments(), MarketListOtherFragment.class);
        // Waits for the adapter and a bound holder at position 1, which is the row tapped next.
        AppLauncher.waitFor(() -> hk.adapter != null && hk.recyclerView.findViewHolderForAdapterPosition(1) != null);
        AppLauncher.tap(hk.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        // visible() attaches the window, so the rows are laid out before they are tapped and
        // checked.
        MarketOtherRankActivity rank = Robolectric.buildActivity(MarketOtherRankActivity.class, nextStarted()).setup().visible().get();
        AppLauncher.waitFor(() -> rank.refreshableListView.getChildCount() > 2);
        ScreenCheck.assertUsable(rank.getWindow().getDecorView(), "walk-rank.png");
        // Taps the last row that is currently laid out.
        AppLauncher.tap(rank.refreshableListView.getChildAt(rank.refreshableListView.getChildCount() - 1));
        StockDetailActivity stock = Robolectric.buildActivity(StockDetailActivity.class, nextStarted()).setup().visible().get();
        // The top price stays "--" until a quote has arrived.
        AppLauncher.waitFor(() -> !"--".equals(((TextView) stock.findViewById(com.ixnelia.quotes.R.id.tv_top_price)).getText().toString()));
        ScreenCheck.assertUsable(stock.getWindow().getDecorView(), "walk-stock.png");

        // Trade: the broker's sign-in, its assets and menu, the withdrawal form
        AppLauncher.tap(main.findViewById(R.id.main_tab_trade));
        // The fragment is looked up by the tag that MainTabActivity gives each tab.
        TradeFragment trade = (TradeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabActivity.TAB_TRADE);
        trade.accountInput.setText("8001");
        trade.passwordInput.setText("pass8001");
        // Child 2 of the login panel is the control AppLauncher.signInTrade clicks. A real tap
        // also checks that it can be reached.
        AppLauncher.tap(trade.loginPanel.getChildAt(2));
        // Signed in means the assets panel is shown and the orders title has text.
        AppLauncher.waitFor(() -> trade.assetsPanel.getVisibility() == View.VISIBLE && trade.ordersTitle.getText().length() > 0);
        ScreenCheck.assertUsable(window, "walk-trade.png");
        // Child 4 of the function menu starts the withdrawal form built on the next line.
        AppLauncher.tap(trade.functionMenu.getChildAt(4));
        CommCashOutSubmitActivity form = Robolectric.buildActivity(CommCashOutSubmitActivity.class, nextStarted()).setup().get();
        // Waits until both bound texts have content before the screen is checked.
        AppLauncher.waitFor(() -> form.binding.M.getText().length() > 0 && form.binding.K.getText().length() > 0);
        ScreenCheck.assertUsable(form.getWindow().getDecorView(), "walk-cashout.png");
    }

    /**
     * Takes the next intent the application was asked to start out of Robolectric's queue, so each
     * call pairs with the latest tap. It returns null if none was started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
