package com.fennoto.module.tradeorder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.evdevan.comm.db.database.SearchStockDBHelper;
import com.evdevan.comm.service.reportService.stockdata.ItemSearchInfoHK;
import com.fennoto.module.tradebase.TradeFragment;
import com.fennoto.module.tradecomm.bean.local.StockSearchItem;
import com.fennoto.module.tradeorder.R;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/**
 * From the app's start: the main screen asks the RDS stand-in for the stock-code files,
 * whose parsers fill SearchStockDBHelper's tables with the stand-in's stocks; the order page's
 * search then finds a stock by code and by name, and the page shows its name and lot.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockSearchFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theSearchFindsTheStandInsStocksByCodeAndName() throws Exception {
        TradeFragment tab = AppLauncher.signInTrade("8001", "pass8001");
        AppLauncher.waitFor(() -> SearchStockDBHelper.getHKStockSize() > 0 && !SearchStockDBHelper.getUSStock().isEmpty()
                && !SearchStockDBHelper.getSHStock().isEmpty());
        tab.functionMenu.getChildAt(0).performClick();
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, OrderFromStartTest.started(OrderActivity.class)).setup();
        OrderActivity page = controller.get();

        choose(controller, page, "0000", "HSBC Holdings");
        assertEquals("00005", page.stockCode.getText().toString());
        assertEquals("400", page.qtyInput.getText().toString());
        choose(controller, page, "tencent", "Tencent");
        assertEquals("00700", page.stockCode.getText().toString());
        assertEquals("100", page.qtyInput.getText().toString());
        // clearing the typed text after a search shows the history again: Tencent, then HSBC
        page.stockCode.performClick();
        android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = popup.findViewById(R.id.historyList);
        ((EditText) popup.findViewById(R.id.et_search)).setText("0000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppLauncher.waitFor(() -> list.getAdapter().getCount() == 1);
        ((EditText) popup.findViewById(R.id.et_search)).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppLauncher.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Tencent", ((StockSearchItem) list.getAdapter().getItem(0)).stockName);

        // the lookups of the other pages: lot and currency, ETF flags, US full names, A-share initials
        ItemSearchInfoHK tencent = SearchStockDBHelper.queryHKByStockCode("00700").get(0);
        assertEquals("HKD", tencent.m_SzCurrencyCode);
        assertTrue(SearchStockDBHelper.isHKETF("E02800"));
        assertEquals(false, SearchStockDBHelper.isHKETF("E00700"));
        assertEquals("ARK Autonomous Technology & Robotics ETF", SearchStockDBHelper.queryUSEqual("ARKQ").get(0).m_name_All);
        assertEquals("KM", SearchStockDBHelper.querySH("600519").get(0).m_ChinesePaser_First);
    }

    /** Types KEY in the page's stock search and taps the one stock found, NAME; the page shows it. */
    private static void choose(ActivityController<OrderActivity> controller, OrderActivity page, String key, String name) throws Exception {
        page.stockCode.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText search = popup.getContentView().findViewById(R.id.et_search);
        ListView list = popup.getContentView().findViewById(R.id.historyList);
        search.setText(key);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the search waits for a pause in typing
        AppLauncher.waitFor(() -> list.getAdapter().getCount() == 1 && name.equals(((StockSearchItem) list.getAdapter().getItem(0)).stockName));
        // The clear button beside the typed text is drawn as a cross
        com.velverio.market.ScreenCheck.draw(popup.getContentView(), "order-search.png");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        controller.newIntent(OrderFromStartTest.started(OrderActivity.class));
        assertEquals(name, page.stockName.getText().toString());
    }
}
