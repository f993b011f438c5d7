/*
 * Inflates the hold-detail chart layout into the launcher activity, wraps it in
 * StockCompanyFollowDetailChartViewholder and fills it with institution details fetched by a
 * USStockCompanyFollowModel. It then drives the charts with synthetic touches: a long press shows
 * the numbers of the quarter under the finger, a move switches quarter and a release hides them;
 * clicks on binding.d and binding.f switch tabs. The static down time ties a gesture's events
 * together, so longPress must precede move and release. Native graphics mode lets pixels count
 * colors in a real rendering.
 */
package com.ixnelia.quotes.stock.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetailChartViewBinding;
import com.ixnelia.quotes.quotes.bean.response.USStockInstitutionDetailsBean;
import com.ixnelia.quotes.stock.mvvm.USStockCompanyFollowModel;
import com.ixnelia.quotes.stock.view.StockLineBarView2;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/**
 * From the app's start: the US company-follow charts of a stock's institutions per quarter
 * (institution counts stacked by what they did, the change of their shares, their options) from
 * the cloud stand-in; a long press on a quarter shows its numbers beside the finger.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockCompanyFollowDetailChartFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void chartsShowQuartersAndLongPressShowsOne() throws Exception {
        Activity main = AppLauncher.startLauncher();
        StockCompanyFollowHoldDetailChartViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(main), R.layout.stock_company_follow_hold_detail_chart_view, null, false);
        // Added with width 1080 so the charts get a real size; pixels asserts a non-zero width and
        // height.
        main.addContentView(binding.getRoot(), new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT));
        StockCompanyFollowDetailChartViewholder holder = new StockCompanyFollowDetailChartViewholder(main, "NAAPL", binding);

        USStockCompanyFollowModel model = new USStockCompanyFollowModel();
        // The model is separate from the holder; its LiveData is polled and the bean handed to the
        // holder by hand.
        model.getUSStockInstitutionDetailsData("NAAPL", 0);
        for (int i = 0; i < 300 && model.getUSStockInstitutionDetailsBean().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        USStockInstitutionDetailsBean bean = model.getUSStockInstitutionDetailsBean().getValue();
        // Both setters take the same bean; the idle afterwards runs anything they posted before
        // the views are read.
        holder.setGuShuJiaShuChart(bean);
        holder.setOptionChart(bean);
        shadowOf(Looper.getMainLooper()).idle();

        // institution counts first: the chart is shown, not the empty state, and draws the added ones in red
        assertEquals(View.VISIBLE, binding.b.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.b.b.getVisibility());
        assertEquals(View.GONE, binding.c.getRoot().getVisibility());
        // More than 100 pixels must exactly equal the red resource color.
        assertTrue("no added institutions drawn", pixels(binding.b.a, ContextCompat.getColor(main, R.color.jyb_base_color_red)) > 100);

        // a long press on the newest quarter (right half) puts its numbers on the left
        longPress(binding.b.a, binding.b.a.getWidth() - 10);
        // The press at width minus 10 hits the newest quarter, as the 2025/06 date below confirms.
        assertEquals(View.VISIBLE, binding.b.d.getVisibility());
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) binding.b.d.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_LEFT));
        assertEquals("2025/06", binding.b.r.getText().toString());
        // The expected strings keep the exact spacing, including the trailing spaces and none
        // after Unchanged.
        assertEquals("Opened 310 institutions ", binding.b.m.getText().toString());
        assertEquals("Unchanged120 institutions ", binding.b.k.getText().toString());
        assertEquals("Closed out 254 institutions ", binding.b.q.getText().toString());
        // 52 million reads +52.00M with a plus sign and Shares appended.
        assertEquals("+52.00MShares", binding.b.l.getText().toString());
        release(binding.b.a);
        // release sends ACTION_UP, which hides the view again.
        assertEquals(View.GONE, binding.b.d.getVisibility());

        // the shares tab: the oldest quarter (left half) has no change, its box goes right
        binding.d.performClick();
        // The click on binding.d shows a and hides b.
        assertEquals(View.VISIBLE, binding.a.getRoot().getVisibility());
        assertEquals(View.GONE, binding.b.getRoot().getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // x of 10 hits the leftmost quarter, the oldest.
        longPress(binding.a.barview, 10);
        assertEquals("2024/09", binding.a.tvDate.getText().toString());
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) binding.a.lineKingRemark.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
        // A quarter with no change reads 0.00 with no suffix.
        assertEquals("0.00", binding.a.tvCount.getText().toString());
        // moving the finger to the newest quarter: the shares fell by 38 million
        move(binding.a.barview, binding.a.barview.getWidth() - 10);
        assertEquals("2025/06", binding.a.tvDate.getText().toString());
        // A fall of 38,000,000 reads -38.00M, the value the model test reads as -38000000.
        assertEquals("-38.00M", binding.a.tvCount.getText().toString());
        release(binding.a.barview);

        // the options tab
        binding.f.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        longPress(binding.c.a, binding.c.a.getWidth() - 10);
        // Both values of the newest quarter read in millions with two decimals.
        assertEquals("41.00M", binding.c.h.getText().toString());
        assertEquals("36.50M", binding.c.l.getText().toString());
        release(binding.c.a);

        // a quarter with no call count shows none, not the count of the quarter pressed before
        for (USStockInstitutionDetailsBean.DetailedListOfInstitutionsData.ListBean row : bean.getData().getList()) {
            // setCall changes the bean in place, and setOptionChart rebuilds the chart from it.
            row.setCall("");
        }
        holder.setOptionChart(bean);
        shadowOf(Looper.getMainLooper()).idle();
        longPress(binding.c.a, binding.c.a.getWidth() - 10);
        // The blank call count reads 0.00 while the other value is unchanged.
        assertEquals("0.00", binding.c.h.getText().toString());
        assertEquals("36.50M", binding.c.l.getText().toString());
    }

    /**
     * Down time of the current gesture; move and release reuse it, so they must follow a
     * longPress.
     */
    private static long down;

    /**
     * Presses at mid-height, then advances the main looper clock past the system long-press
     * timeout plus 100 ms so the view's long-press handling fires.
     */
    private static void longPress(StockLineBarView2 chart, float x) {
        down = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, chart.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    }

    private static void move(StockLineBarView2 chart, float x) {
        // ACTION_MOVE with the same down time continues the gesture begun by longPress.
        chart.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, chart.getHeight() / 2f, 0));
    }

    private static void release(StockLineBarView2 chart) {
        // The up event's coordinates are 0, 0; only the end of the gesture is checked.
        chart.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Draws the view into an ARGB_8888 bitmap and counts, column by column, the pixels exactly
     * equal to the given color int.
     */
    private static int pixels(View chart, int color) {
        assertTrue("chart not laid out", chart.getWidth() > 0 && chart.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }
}
