package com.velverio.market.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velverio.market.service.market.response.GetBriefShortSellBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The US short-interest chart: a chart scrolled to its end and then given fewer days shows them all
 * from the left, in the colour set on it, each day labelled under its bar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarLineChartViewTest {

    /** Keeps each bar's colour and each text's alignment. */
    static class ChartCanvas extends Canvas {
        final List<Integer> barColors = new ArrayList<>();
        final Map<String, Paint.Align> texts = new HashMap<>();

        ChartCanvas() {
            super(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            barColors.add(paint.getColor());
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.put(text, paint.getTextAlign());
        }
    }

    private static List<BarLineChartView.BarEntry> days(int count, String label) {
        List<BarLineChartView.BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(new BarLineChartView.BarEntry(100 + i, 1 + i, label + (i + 10), null));
        }
        return entries;
    }

    /** A chart of 720 x 400 px, measured and laid out in a started activity. */
    private static BarLineChartView laidOutChart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BarLineChartView chart = new BarLineChartView(activity);
        chart.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 720, 400);
        return chart;
    }

    @Test
    public void fewerDaysAfterAScrolledChartShowAllInTheSetColourLabelledLeft() {
        BarLineChartView chart = laidOutChart();
        // 20 long-labelled days: scrolled to the last 15, only the first, middle and last labelled
        chart.setData(days(20, "2025/11/04 "), false, true, "");
        chart.draw(new ChartCanvas());

        chart.setBarColor(Color.BLUE);
        chart.setData(days(10, "d"), false, true, "");
        ChartCanvas canvas = new ChartCanvas();
        chart.draw(canvas);

        assertEquals(10, canvas.barColors.size());
        for (int color : canvas.barColors) {
            assertEquals(Color.BLUE, color);
        }
        for (int i = 10; i < 20; i++) {
            assertEquals(Paint.Align.LEFT, canvas.texts.get("d" + i));
        }
    }

    /** A caller that pages by adding older days to the front of the list it gave before keeps its days and the days in view. */
    @Test
    public void olderDaysAddedToTheSameListKeepItAndTheDaysInView() {
        BarLineChartView chart = laidOutChart();
        List<BarLineChartView.BarEntry> list = days(20, "d");
        chart.setData(list, false, true, "");
        list.addAll(0, days(5, "e"));
        chart.setData(list, false, false, "");
        ChartCanvas canvas = new ChartCanvas();
        chart.draw(canvas);

        assertEquals(25, list.size());
        assertEquals(15, canvas.barColors.size());
        assertEquals(Paint.Align.LEFT, canvas.texts.get("d29"));
    }

    private static void drag(BarLineChartView chart, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 200, 0));
        chart.draw(new ChartCanvas());
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 200, 0));
        chart.draw(new ChartCanvas());
    }

    /** Dragging right asks for older days when the first day is in view, and not once it has been scrolled away. */
    @Test
    public void dragRightAsksForMoreOnlyWithTheFirstDayInView() {
        BarLineChartView chart = laidOutChart();
        int[] pulls = {0};
        chart.setTouchCallBack(new BarLineChartView.TouchCallback() {
            @Override
            public void onEdgePulled() {
                pulls[0]++;
            }

            @Override
            public void onBarSelected(int selectIndex, GetBriefShortSellBean.DataBean data, int type) {
            }
        });
        chart.setData(days(40, "d"), false, true, "");
        chart.draw(new ChartCanvas());
        drag(chart, 100, 1500);
        assertEquals(1, pulls[0]);
        drag(chart, 1500, 100);
        drag(chart, 300, 350);
        assertEquals(1, pulls[0]);
    }

    private static void touch(BarLineChartView chart, int action, float x) {
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 200, 0));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Each release of a long press keeps the crosshair two seconds from that release, then hides it. */
    @Test
    public void crosshairHidesTwoSecondsAfterTheLastLongPressRelease() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BarLineChartView chart = new BarLineChartView(activity);
        activity.setContentView(chart, new ViewGroup.LayoutParams(720, 400));
        idle(100);
        chart.setData(days(20, "d"), false, true, "");
        // the second press is released 1.2 s after the first, so the crosshair stays until 2 s after it
        for (int press = 0; press < 2; press++) {
            touch(chart, MotionEvent.ACTION_DOWN, 300);
            idle(700);
            touch(chart, MotionEvent.ACTION_UP, 300);
            idle(500);
        }
        idle(1000);
        assertNotEquals(-1f, chart.selectedX, 0f);
        idle(600);
        assertEquals(-1f, chart.selectedX, 0f);
    }
}
