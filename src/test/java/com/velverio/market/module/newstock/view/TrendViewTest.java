/*
 * Draws a TrendView onto a canvas that records each text and its paint colour in place of pixels,
 * then checks the axis labels, the legend and the readout shown while the chart is held. The first
 * case writes the global base contexts and the up/down colour preference before the view is built.
 * It then sets three days of account return and index change, draws once, presses near the right
 * edge, lets the main looper run 600 ms and moves before drawing again. The second case narrows
 * the data with updateData1 and checks which dates stay as labels.
 */
package com.velverio.market.module.newstock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.velverio.market.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The account-analysis trend chart labels its time axis with the first and last trading day
 * and, held by a finger, shows the day's return and the index's change in the up/down colours.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendViewTest {

    /** Keeps what is written on it: each text with its colour. */
    static class TextCanvas extends Canvas {
        /**
         * LinkedHashMap keeps the drawing order, and a text drawn twice keeps its first place but
         * takes its latest colour.
         */
        final Map<String, Integer> texts = new LinkedHashMap<>();

        TextCanvas() {
            // The bitmap matches the 720 x 400 size the view is laid out at.
            super(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // The override does not call super, so nothing is painted, and only the text and its
            // colour are kept.
            texts.put(text, paint.getColor());
        }
    }

    @Test
    public void holdingTheChartShowsTheDaysReturnAgainstTheIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // as the app's Application does on start
        BaseApplication.baseContext = activity.getApplication();
        BaseApplication.context_language = activity.getApplication();
        // red up, green down: the preferences are one per JVM, and an earlier test's start may have chosen green up
        JPreferences.getInstance(activity).setInt(JPreferences.FLAG_UPDOWN_STYLE, 0);
        TrendView view = new TrendView(activity);
        // With the load animation off, one draw right after setData is expected to show the
        // labels.
        view.setLoadPathAnim(false);
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 400);
        // The three lists run in parallel, one entry per day. The last day's 12.5 and -3.2 are
        // expected in the readout as "12.50%" and "-3.20%".
        view.setData(new ArrayList<>(Arrays.asList("2026-01-05", "2026-03-02", "2026-06-01")),
                new ArrayList<>(Arrays.asList(0f, 4.2f, 12.5f)),
                new ArrayList<>(Arrays.asList(0f, -1.1f, -3.2f)));

        TextCanvas first = new TextCanvas();
        view.draw(first);
        assertTrue(first.texts.containsKey("2026-01-05"));
        assertTrue(first.texts.containsKey("2026-06-01"));
        assertTrue(first.texts.containsKey(activity.getString(R.string.shi_ji_shou_yi)));

        long now = SystemClock.uptimeMillis();
        // x = 715 in a 720 px wide view is at the right edge, by the last day, 2026-06-01, whose
        // values the readout is checked for.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 715, 30, 0));
        // Idling the main looper 600 ms before the move lets any delayed work posted on the down
        // run, so the press counts as held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The move's event time is now + 600 ms, which matches the time the looper was idled.
        view.onTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_MOVE, 716, 30, 0));

        TextCanvas held = new TextCanvas();
        view.draw(held);
        // red up, green down (the default scheme)
        assertEquals(ContextCompat.getColor(activity, R.color.red_color), (int) held.texts.get("12.50%"));
        // A negative index change is drawn in green under the red-up scheme set above.
        assertEquals(ContextCompat.getColor(activity, R.color.green_color), (int) held.texts.get("-3.20%"));
        assertTrue(held.texts.containsKey(activity.getString(R.string.base_date)));
    }

    @Test
    public void aThreeYearWindowShowsOnlyItsDays() {
        // This case skips the preference and base-context setup and does not measure the view;
        // layout alone gives it its 720 x 400 bounds.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrendView view = new TrendView(activity);
        view.layout(0, 0, 720, 400);
        view.setData(new ArrayList<>(Arrays.asList("2026-01-05", "2026-06-01", "2030-01-02")),
                new ArrayList<>(Arrays.asList(0f, 4.2f, 12.5f)),
                new ArrayList<>(Arrays.asList(0f, -1.1f, -3.2f)));
        // After updateData1("2026-03-02"), 2026-06-01 is expected as a label and 2026-01-05, which
        // falls before that date, is not.
        view.updateData1("2026-03-02");

        TextCanvas window = new TextCanvas();
        view.draw(window);
        assertTrue(window.texts.containsKey("2026-06-01"));
        assertFalse(window.texts.containsKey("2026-01-05"));
    }
}
