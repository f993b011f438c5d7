package com.ixnelia.quotes.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.evdevan.comm.service.reportService.response.ResponseReportAndKLine;
import com.evdevan.comm.service.reportService.stockdata.KLine_Unit;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.adaptermain.StockBrokerageSeatsItemAdapter;
import com.ixnelia.quotes.stock.view.StockF10MoneyView;
import com.ixnelia.quotes.stock.viewholder.StockMingXiHelperViewHolder;
import com.velverio.market.AppLauncher;
import com.velverio.market.ScreenCheck;
import com.velverio.market.service.stockSocket.config.RDSRequestUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.rdsserver.RdsServer;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The stock page's feeds from the RDS stand-in, from the app's start: an HK stock's
 * broker queue through StockSocketFullTickHKParser into the broker seats, named from the
 * broker list, its money flow, the grey-market
 * watermark and session of a code of dark.tsv, and the week and month K-lines.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockFeedsFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The stock page of code opened by its route, once its quote block shows a price. */
    private static StockMainFragment openStockPage(String code, String name) throws Exception {
        StockDetailActivity page = StockDetailFromStartTest.openStockPage(code, name);
        return AppLauncher.find(page.getSupportFragmentManager().getFragments(), StockMainFragment.class);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anHkStockShowsItsBrokerQueue() throws Exception {
        StockMainFragment page = openStockPage("E00700", "Tencent");
        // the user scrolls down and up the page until the broker seats show their queue
        int[] direction = {1};
        AppLauncher.waitFor(() -> {
            // time passes as the user looks: the block redraws a pushed queue after its short debounce
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (firstRow(page) == null) {
                if (!page.recyclerView.canScrollVertically(direction[0])) direction[0] = -direction[0];
                page.recyclerView.scrollBy(0, 300 * direction[0]);
            }
            return firstRow(page) != null && firstRow(page).getBuy().getText().length() > 0
                    && firstRow(page).getSell().getText().length() > 0;
        });
        StockBrokerageSeatsItemAdapter.RowViewHolder row = firstRow(page);
        assertNotNull("no broker seat rows on screen", row);
        // each seat named from the broker list that the app downloaded (brokers.tsv: 1000-1009 GS,
        // 3436-3440 HSBC, 6996-6999 CICC, English short names), bid and ask queues
        AppLauncher.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return row.getBuy().getText().toString().contains(" ") && row.getSell().getText().toString().contains(" ");
        });
        AppLauncher.screenshot(page.getActivity(), "stock-broker-seats.png");
        for (TextView side : new TextView[] {row.getBuy(), row.getSell()}) {
            String seat = side.getText().toString();
            assertTrue("not a named broker seat: '" + seat + "'", seat.matches("100\\d GS|(343[6-9]|3440) HSBC|699[6-9] CICC"));
        }
        assertEquals(40, page.brokerageSeatsAdapter.getBuyDataList().size());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anHkStockShowsItsMoneyFlowWhichFollowsTheTrades() throws Exception {
        StockMainFragment page = openStockPage("E00700", "Tencent");
        // the user scrolls down to the money-flow block at the page's bottom, which asks for its figures
        AtomicReference<List<String>> shown = new AtomicReference<>();
        AppLauncher.waitFor(() -> figuresShown(shown, moneyFigures(page)));
        List<String> before = shown.get();
        assertNotNull("no money-flow figures", before);
        ScreenCheck.draw(page.getActivity().getWindow().getDecorView(), "stock-money-flow.png");
        for (String figure : before) {
            assertTrue("not an amount in the app's units: '" + figure + "'", figure.matches("-?\\d+(\\.\\d+)?[KMB]?"));
        }
        // the stand-in trades Tencent on each quote: a quote asked for, then the block's next tick
        RDSRequestUtils.getInstance().requestMultiPrices("E00700", response -> { });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StockF10MoneyView.REFRESH_MS));
        AppLauncher.waitFor(() -> figuresShown(shown, moneyFigures(page)) && !shown.get().equals(before));
        assertNotEquals("the figures stayed after the trades", before, shown.get());
    }

    /** Each batch of trades handed to the trade-detail helper is passed on at once; none stays waiting while the page lives. */
    @Test
    public void tradeBatchesLeaveNoWaitingWork() throws Exception {
        StockMainFragment page = openStockPage("E00700", "Tencent");
        StockMingXiHelperViewHolder trades = new StockMingXiHelperViewHolder(page, page.itemInfo);
        Job scope = JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(page).getCoroutineContext());
        int waiting = SequencesKt.count(scope.getChildren());
        for (int i = 0; i < 3; i++) trades.setTotalVol(new Vector<>());
        assertEquals(waiting, SequencesKt.count(scope.getChildren()));
    }

    /**
     * The inflow, outflow and net of the money-flow block on the screen (the right-hand text of each
     * row below its title), the page scrolled down to its end as a user does.
     */
    private static List<String> moneyFigures(StockMainFragment page) {
        List<String> figures = new ArrayList<>();
        List<StockF10MoneyView> blocks = AppLauncher.views(page.recyclerView, StockF10MoneyView.class);
        page.recyclerView.scrollBy(0, 400);
        for (int i = 1; !blocks.isEmpty() && i < blocks.get(0).getChildCount(); i++) {
            figures.add(((TextView) ((ViewGroup) blocks.get(0).getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return figures;
    }

    /** Whether FIGURES are the block's three amounts, kept in SHOWN if so. */
    private static boolean figuresShown(AtomicReference<List<String>> shown, List<String> figures) {
        if (figures.size() != 3 || figures.contains("--")) return false;
        shown.set(figures);
        return true;
    }

    private static StockBrokerageSeatsItemAdapter.RowViewHolder firstRow(StockMainFragment page) {
        for (int i = 0; i < page.recyclerView.getChildCount(); i++) {
            Object holder = page.recyclerView.getChildViewHolder(page.recyclerView.getChildAt(i));
            if (holder instanceof StockBrokerageSeatsItemAdapter.RowViewHolder) return (StockBrokerageSeatsItemAdapter.RowViewHolder) holder;
        }
        return null;
    }

    @Test
    public void aGreyMarketCodeShowsTheWatermarkAndANormalOneDoesNot() throws Exception {
        // the grey flag comes with the intraday answer, here after the quote and the order book
        RdsServer.intradayDelayMs = 300;
        StockMainFragment grey;
        try {
            grey = openStockPage("E02003", "Lantern Foods");
            AppLauncher.waitFor(() -> !grey.olResponse.m_ol.m_units.isEmpty());
        } finally {
            RdsServer.intradayDelayMs = 0;
        }
        View mark = grey.getView().findViewById(R.id.anpan_image);
        TextView time = grey.getView().findViewById(R.id.anpan_text);
        AppLauncher.waitFor(() -> mark.getVisibility() == View.VISIBLE || time.getVisibility() == View.VISIBLE);
        // the watermark in the grey session (16:15-18:30 HK time), else the session's date and time
        assertTrue("no grey-market mark", mark.getVisibility() == View.VISIBLE || time.getText().toString().matches("Grey market \\d\\d/\\d\\d 16:15-18:30"));
        assertEquals(1, grey.greyState);

        StockMainFragment normal = openStockPage("E00700", "Tencent");
        AppLauncher.waitFor(() -> !normal.olResponse.m_ol.m_units.isEmpty());
        assertEquals(View.GONE, normal.getView().findViewById(R.id.anpan_image).getVisibility());
        assertEquals(View.GONE, normal.getView().findViewById(R.id.anpan_text).getVisibility());
    }

    @Test
    public void weekAndMonthShowFewerWiderBarsThanDay() throws Exception {
        StockMainFragment page = openStockPage("E00700", "Tencent");
        List<KLine_Unit> day = bars(page, R.id.rb_rk, d -> d);
        List<KLine_Unit> week = bars(page, R.id.rb_zk, d -> d.with(DayOfWeek.MONDAY));
        List<KLine_Unit> month = bars(page, R.id.rb_yk, YearMonth::from);
        assertTrue(week.size() + " weeks, " + month.size() + " months", week.size() < day.size() && month.size() < week.size());
        // each ends on the last trading day; the weeks and months reach further back than the days
        assertEquals(day.get(day.size() - 1).m_date, week.get(week.size() - 1).m_date);
        assertEquals(day.get(day.size() - 1).m_date, month.get(month.size() - 1).m_date);
        assertTrue(date(week.get(0)).isBefore(date(day.get(0))) && date(month.get(0)).isBefore(date(day.get(0))));
    }

    /** Taps the chart tab TAB and waits for the bars that the page gets: more than one, each in a PERIOD of its own. */
    private static List<KLine_Unit> bars(StockMainFragment page, int tab, Function<LocalDate, Object> period) throws InterruptedException {
        List<List<KLine_Unit>> shown = new ArrayList<>();
        Observer<ResponseReportAndKLine> observer = kline -> shown.add(new ArrayList<>(kline.m_units));
        page.reportViewModel.getStockHistoryKlineLiveData().observeForever(observer);
        page.getView().findViewById(tab).performClick();
        AppLauncher.waitFor(() -> !shown.isEmpty() && onePerPeriod(shown.get(shown.size() - 1), period));
        page.reportViewModel.getStockHistoryKlineLiveData().removeObserver(observer);
        assertTrue("not one bar a period", !shown.isEmpty() && onePerPeriod(shown.get(shown.size() - 1), period));
        return shown.get(shown.size() - 1);
    }

    private static boolean onePerPeriod(List<KLine_Unit> bars, Function<LocalDate, Object> period) {
        Set<Object> periods = new HashSet<>();
        for (KLine_Unit bar : bars) {
            if (!periods.add(period.apply(date(bar)))) return false;
        }
        return periods.size() > 1;
    }

    private static LocalDate date(KLine_Unit bar) {
        return LocalDate.parse(String.valueOf(bar.m_date), DateTimeFormatter.BASIC_ISO_DATE);
    }
}
