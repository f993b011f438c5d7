/*
 * Launches the app, signs account 8001 into the trade tab, buys Tencent and opens its stock page,
 * then reads what the trade session puts on the page's candle chart. That covers the cost price
 * line and the buy/sell dots of a working and of a filled order. stockPageAfterBuying is the
 * shared setup and also records the opened stock in the stock field. chart finds the chart by
 * walking the view tree, and costPrice reads its private cost field by reflection. The last test
 * empties the session instead and follows the dots' record page to the main screen's trade tab.
 */
package com.fennoto.module.tradebase.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevan.comm.listener.CallBack;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.fennoto.module.dataservice.socket.request.TodayOrderRequestParams;
import com.fennoto.module.tradebase.TradeFragment;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.stock.StockDetailActivity;
import com.velverio.market.AppLauncher;
import com.velverio.market.module.base.ui.MainTabActivity;
import com.velverio.market.module.buyselldot.BuySellDotApi;
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotEntity;
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity;
import com.velverio.market.module.buyselldot.ui.BrokersBuySellDotActivity;
import com.velverio.market.view.kline.MyCandleChart;
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import unnamed.ApiClient;

/**
 * From the app's start: with account 8001 signed in on the trade tab, the stock page of
 * Tencent reaches the trade session through the trade router (/trade/service): the cost price line
 * is the account's average cost, a working order shows as a dot whose cancel reaches the trade
 * stand-in, and an execution shows as a buy/sell dot of today's line and of the day K-line, listed
 * under the account on the dots' record page that the chart's dot bar opens; without a session that
 * page opens the trade tab's login.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TradeRouterFromStartTest {
    /**
     * The StandIns rule wraps every test, giving the launched app the servers its sign-in, order,
     * cancel and dot requests reach.
     */
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /**
     * Set by stockPageAfterBuying to the Tencent entry, code E00700, whose page was opened.
     */
    private ItemBaseInfo stock;

    /** Signs 8001 in on the launcher's trade tab, places a buy of 100 00700 at PRICE and opens Tencent's page. */
    private StockDetailActivity stockPageAfterBuying(String price) throws Exception {
        AppLauncher.signInTrade("8001", "pass8001");
        // A result of "1" means the buy was accepted; the price alone decides whether it waits or
        // fills.
        assertEquals("1", AppLauncher.buyTencent(price, "100").result);

        stock = new ItemBaseInfo();
        stock.m_itemcode = "E00700";
        stock.m_name = "Tencent";
        ArrayList<ItemBaseInfo> stocks = new ArrayList<>();
        stocks.add(stock);
        // Index 0 of a one-item list selects Tencent. The call only starts an activity, so the
        // started intent is taken next and the page is built from it. The page is made visible so
        // its chart gets laid out.
        BaseRouteConfig.startStockDetailsViewPagerActivity(0, stocks);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(StockDetailActivity.class, intent).setup().visible().get();
    }

    /**
     * Depth-first search that returns the first MyCandleChart under the view, or null when the
     * tree has none. The loop condition ends at once for a view that is not a ViewGroup.
     */
    private static MyCandleChart chart(View view) {
        if (view instanceof MyCandleChart) return (MyCandleChart) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MyCandleChart found = chart(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads the chart's private float costPrice by reflection, and a missing or inaccessible field
     * becomes an IllegalStateException that fails the test.
     */
    private static float costPrice(MyCandleChart chart) {
        try {
            java.lang.reflect.Field cost = MyCandleChart.class.getDeclaredField("costPrice");
            cost.setAccessible(true);
            return cost.getFloat(chart);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void stockPageReachesTheTradeSessionThroughTheRouter() throws Exception {
        // At 300 the buy stays under the reference price, so the chart should show an unfilled-buy
        // dot.
        StockDetailActivity page = stockPageAfterBuying("300"); // below the reference price: it waits
        MyCandleChart chart = chart(page.getWindow().getDecorView());
        assertNotNull(chart);
        // Waits for the dots and the cost price together, since both are read below and need not
        // arrive at the same time.
        AppLauncher.waitFor(() -> chart.olBuySellDots != null && !chart.olBuySellDots.isEmpty() && costPrice(chart) > 0);
        // 350 is 8001's average cost of 00700, the same value the holding's detail dialog shows as
        // 350.000.
        assertEquals("the account's average cost of 00700", 350f, costPrice(chart), 0.001f);

        BrokersBuySellDotListEntity dot = (BrokersBuySellDotListEntity) chart.olBuySellDots.get(0);
        assertEquals("an unfilled buy", "6", dot.getBuySellType());
        // A one-slot array lets the anonymous callback set a value that the waitFor lambda can
        // read. It stays null until either callback runs, and onError stores a text starting with
        // "error", so the next assert fails and shows the message.
        String[] cancelled = new String[1];
        BuySellDotApi.INSTANCE.cancelOrder(page, dot, new CallBack<String>() {
            @Override
            public void onSuccess(String orderId) {
                cancelled[0] = orderId;
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                cancelled[0] = "error " + errorMsg;
            }
        });
        AppLauncher.waitFor(() -> cancelled[0] != null);
        // On success the id passed back must be the dot's own order. The server then lists the
        // first of today's orders as cancelled.
        assertEquals(dot.getBuySellList().get(0).getOrderInfo().order_id, cancelled[0]);
        assertEquals("cancelled", ApiClient.getInstance().queryTodayOrders(new TodayOrderRequestParams()).records.row.get(0).order_status);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buySellDotsShowTheAccountsExecutions() throws Exception {
        // 390 is above 380.20, so the buy fills at once and its dot is a filled one.
        StockDetailActivity page = stockPageAfterBuying("390"); // crosses 380.20: filled at once
        MyCandleChart chart = chart(page.getWindow().getDecorView());
        AppLauncher.waitFor(() -> chart.olBuySellDots != null && !chart.olBuySellDots.isEmpty());
        BrokersBuySellDotListEntity dot = (BrokersBuySellDotListEntity) chart.olBuySellDots.get(0);
        assertEquals("a filled buy", "5", dot.getBuySellType());
        BrokersBuySellDotEntity trade = dot.getBuySellList().get(0);
        assertEquals("8001", trade.getUserId());
        // The execution carries account 8001, direction "1", the 380.20 deal price rather than the
        // 390 limit, and all 100 shares.
        assertEquals("1", trade.getFangxiang());
        assertEquals(380.2f, Float.parseFloat(trade.getDealPrice()), 0.001f);
        assertEquals("100", trade.getDealNum());

        // the day K-line: the executions of the last months, today's on today's bar
        page.findViewById(com.ixnelia.quotes.R.id.rb_rk).performClick();
        // Switching to the day K-line loads a separate dot list, and its first dot is expected to
        // be dated today.
        AppLauncher.waitFor(() -> chart.klineBuySellDots != null && !chart.klineBuySellDots.isEmpty());
        // Today as eight yyyyMMdd digits, compared as an int with the dot's K-line date.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        BrokersBuySellDotListEntity day = (BrokersBuySellDotListEntity) chart.klineBuySellDots.get(0);
        assertEquals(Integer.parseInt(today), day.getKlineDate());
        // drawn on today's bar (set here: the stand-in has none at weekends) as a red buy mark
        KLine_Unit bar = new KLine_Unit();
        bar.m_date = Integer.parseInt(today);
        bar.m_open = bar.m_low = 379f;
        bar.m_close = bar.m_high = 381f;
        Vector<KLine_Unit> bars = new Vector<>();
        bars.add(bar);
        // Gives the chart one bar for today spanning 379 to 381 so that today's dot has a bar to
        // sit on. The chart is then laid out at 300 × 200 and drawn into a bitmap of the same
        // size.
        chart.setKlineData("HKG", 381f, 379f, 0, bars, "day", false, "");
        chart.layout(0, 0, 300, 200);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // The pixel at the centre of the dot's rectangle must be the red rgb(0xf5, 0x43, 0x46) of
        // the buy mark.
        assertEquals(Color.rgb(0xf5, 0x43, 0x46), bitmap.getPixel(day.getRect().centerX(), day.getRect().centerY()));
        // a tap on the mark shows its label over the chart (the page's onChartClickBuySellDot)
        long t = android.os.SystemClock.uptimeMillis();
        int x = day.getRect().centerX(), y = day.getRect().centerY();
        // A down and an up 50 ms apart at the dot's centre read as a tap, and idling 500 ms lets
        // the label tagged tvBuySellDot reach the window.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertNotNull(page.getWindow().getDecorView().findViewWithTag("tvBuySellDot"));

        // a long press on the day shows its dot bar, whose tap opens the dots' record page of that day
        t = android.os.SystemClock.uptimeMillis();
        // Idling 800 ms between the down and the up makes the touch a long press, which shows the
        // dot bar rl_buy_sell_dot clicked below.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, y, 0));
        page.findViewById(com.ixnelia.quotes.R.id.rl_buy_sell_dot).performClick();
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The record page is asked for today, the day that was pressed.
        assertEquals(today, records.getStringExtra("selectDate"));
        BrokersBuySellDotActivity list = Robolectric.buildActivity(BrokersBuySellDotActivity.class, records).setup().get();
        // The title text is the first child of the title view's parent, and it ends with the
        // account as ":8001".
        TextView title = (TextView) ((ViewGroup) list.findViewById(com.velverio.market.R.id.top_titleview).getParent()).getChildAt(0);
        assertTrue(title.getText().toString(), title.getText().toString().endsWith(":8001"));
        BaseWithHeaderRefreshRecycleView table = list.findViewById(com.velverio.market.R.id.recycleview);
        // Today's one execution gives one row in the table.
        assertEquals(1, table.getRowAdapter().getItemCount());
    }

    @Test
    public void withoutATradeSessionTheDotRecordsOpenTheTradeLogin() throws Exception {
        // An empty trade session means no account is signed in.
        unnamed.AccountSession.getInstance().tradeSession = "";
        android.app.Activity launcher = AppLauncher.startLauncher();
        BrokersBuySellDotActivity.intentMe(launcher, new ItemBaseInfo(), "E00700", "20240102", "day");
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Setting up the record page without a session starts another activity, the main screen
        // that is read next.
        Robolectric.buildActivity(BrokersBuySellDotActivity.class, records).setup();

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, login).setup().get();
        // The trade tab is found by the tag "main_tab_" plus TAB_TRADE; null means the main screen
        // opened on another tab.
        TradeFragment tab = (TradeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabActivity.TAB_TRADE);
        assertNotNull("the main screen did not open on the trade tab", tab);
        assertEquals(View.VISIBLE, tab.loginPanel.getVisibility());
    }
}
