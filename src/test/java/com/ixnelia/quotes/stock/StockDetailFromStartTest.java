package com.ixnelia.quotes.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;

/**
 * From the app's start: the route /marketmodule/stockdetail opens the stock page of a code,
 * whose quote block shows the RDS stand-in's last price of the stock (stepping around its previous
 * close of stocks.tsv) and whose chart draws today's intraday line when the user has real-time
 * rights for the market.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockDetailFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** Opens the stock page of code by its route and waits for its quote block to show a price. */
    static StockDetailActivity openStockPage(String code, String name) throws Exception {
        AppLauncher.startLauncher();
        ItemBaseInfo stock = new ItemBaseInfo();
        stock.m_itemcode = code;
        stock.m_name = name;
        ArrayList<ItemBaseInfo> stocks = new ArrayList<>();
        stocks.add(stock);
        BaseRouteConfig.startStockDetailsViewPagerActivity(0, stocks);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route started no activity", intent);
        StockDetailActivity page = Robolectric.buildActivity(StockDetailActivity.class, intent).setup().visible().get();
        AppLauncher.waitFor(() -> {
            TextView price = page.findViewById(R.id.tv_top_price);
            return price != null && !"--".equals(price.getText().toString());
        });
        return page;
    }

    private static float shownPrice(StockDetailActivity page) {
        TextView price = page.findViewById(R.id.tv_top_price);
        assertNotNull("no quote block on the page", price);
        return Float.parseFloat(price.getText().toString());
    }

    @Test
    public void stockPageShowsThePriceOfTheStandIn() throws Exception {
        StockDetailActivity page = openStockPage("E00700", "Tencent");
        float shown = shownPrice(page);
        assertTrue("price " + shown + " is not around Tencent's close 380.2", Math.abs(shown - 380.2f) < 380.2f * 0.1f);
        TextView name = page.findViewById(R.id.tv_top_stock_name);
        assertTrue(name.getText().toString(), name.getText().toString().contains("E00700"));

        StockMainFragment fragment = (StockMainFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals("E00700", fragment.olResponse.m_report.stockCode);
        assertFalse("no intraday line", fragment.olResponse.m_ol.m_units.isEmpty());

        // a full report that comes without its intraday part keeps the page and its price
        ResponseReportAndOL noIntraday = new ResponseReportAndOL();
        noIntraday.m_report = fragment.olResponse.m_report;
        noIntraday.m_ol = null;
        fragment.applyReport(noIntraday);
        assertTrue(shownPrice(page) > 0);
    }

    @Test
    public void withoutUsRealTimeRightsTheUsPageDrawsNoIntradayLine() throws Exception {
        StockDetailActivity page = openStockPage("NAAPL", "Apple");
        float shown = shownPrice(page);
        assertTrue("price " + shown + " is not around Apple's close 189.5", Math.abs(shown - 189.5f) < 189.5f * 0.1f);

        StockMainFragment fragment = (StockMainFragment) page.getSupportFragmentManager().getFragments().get(0);
        assertFalse(fragment.isRealTime);
        assertTrue("intraday line without real-time rights", fragment.olResponse.m_ol.m_units == null || fragment.olResponse.m_ol.m_units.isEmpty());
    }
}
