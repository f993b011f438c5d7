package com.ixnelia.quotes.cryptoETF.ui.analysisdiscount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.compose.ui.canvas.data.DataPoint;
import com.ixnelia.compose.ui.canvas.data.LineDataSet;
import com.ixnelia.compose.ui.canvas.data.LinePointData;
import com.ixnelia.compose.ui.canvas.data.LineType;
import com.ixnelia.compose.ui.state.BaseViewModelUiState;
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisData;
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisResponse;
import com.ixnelia.quotes.cryptoETF.ui.analysisdiscount.state.CryptoETFAnalysisDiscountViewRequest;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * From the app's start: the HK Bitcoin ETFs' premium/discount from the cloud stand-in, their
 * table refreshed from RDS, their day lines (a missing day filled from the day before), and their
 * intraday lines from the RDS minutes against the CDS minute bars of Bitcoin.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class CryptoETFAnalysisDiscountViewModelTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void tableDayAndIntradayLines() throws Exception {
        AppLauncher.startLauncher();
        CryptoETFAnalysisDiscountViewModel model = new CryptoETFAnalysisDiscountViewModel();
        // Bitcoin, day lines, today's table by change, descending
        model.request(new CryptoETFAnalysisDiscountViewRequest(1, 2, "", 2, 2, 0));
        // the model starts on its default request (intraday), whose empty lines show at once: wait for the day lines
        waitFor(() -> model.getLineUiState().getValue() instanceof BaseViewModelUiState.Success
                && ((LineDataSet) success(model.getLineUiState())).getLineType() == LineType.DAY
                && model.getTableUiState().getValue() instanceof BaseViewModelUiState.Success);

        List<CryptoETFAnalysisData> rows = ((CryptoETFAnalysisResponse) success(model.getTableUiState())).getData().getList();
        assertEquals(2, rows.size());
        assertTrue("RDS gave no price", rows.get(0).getPrice() > 0 && rows.get(1).getPrice() > 0);
        assertTrue("not by change, descending", rows.get(0).getChgper() >= rows.get(1).getChgper());
        CryptoETFAnalysisData harbour = rows.get(0).getEtfCode().equals("E03101") ? rows.get(0) : rows.get(1);
        assertEquals(0.16f, harbour.getPremiumDiscount(), 0.001f);

        List<LinePointData> days = ((LineDataSet) success(model.getLineUiState())).getLinesData();
        assertEquals(2, days.size());
        assertEquals("Ha", days.get(0).getLegendName());
        DataPoint newest = days.get(0).getLinePoints().get(0);
        assertEquals("2026-12-15", newest.getTime());
        assertEquals(0.16f, newest.getValue(), 0.001f);
        // the second ETF has no 2026-12-10: the day before's premium, marked missing
        DataPoint filled = days.get(1).getLinePoints().get(3);
        assertEquals("2026-12-10", filled.getTime());
        assertTrue(filled.isMissing());
        assertEquals(-0.48f, filled.getValue(), 0.001f);

        // intraday: one point per RDS minute so far, its premium against Bitcoin's minute close
        model.request(new CryptoETFAnalysisDiscountViewRequest(1, 1, "", 2, 2, 1));
        waitFor(() -> model.getOlLineCacheMap().get(1) != null && model.getOlLineCacheMap().get(1).getLinesData().size() == 2);
        List<LinePointData> lines = model.getOlLineCacheMap().get(1).getLinesData();
        assertEquals(2, lines.size());
        int points = lines.get(0).getLinePoints().size();
        assertEquals(points, lines.get(1).getLinePoints().size());
        LocalDateTime now = LocalDateTime.now();
        boolean trading = now.getDayOfWeek() != DayOfWeek.SATURDAY && now.getDayOfWeek() != DayOfWeek.SUNDAY
                && now.getHour() * 60 + now.getMinute() >= 9 * 60 + 35;
        if (trading) {
            assertTrue("no intraday minutes", points > 0);
            DataPoint first = lines.get(0).getLinePoints().get(0);
            assertTrue(first.getTime(), first.getTime().endsWith(" 09:31"));
            for (LinePointData line : lines) {
                for (DataPoint p : line.getLinePoints()) {
                    // a minute without a Bitcoin close would give exactly 0
                    assertTrue("premium " + p.getValue() + " at " + p.getTime(), p.getValue() != 0f && Math.abs(p.getValue()) < 20f);
                }
            }
        }
        model.cancelTimeTask();
    }

    private static Object success(kotlinx.coroutines.flow.StateFlow<BaseViewModelUiState> state) {
        return ((BaseViewModelUiState.Success<?>) state.getValue()).getData();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
