/*
 * Checks that, of several sideways-scrolling rows in one activity, only the row that took the
 * touch-down passes its scroll offsets on to the activity's onScrollChanged. A subclass of the
 * base activity records each reported left offset. A helper builds rows wide enough to scroll. The
 * check touches one row, scrolls both rows, and expects the list to hold only the touched row's
 * offset.
 */
package com.velverio.market.module.newstock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.R;

import com.velverio.market.module.base.ui.MarketBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rows that scroll sideways together: only the row the user touched reports its scrolls to the page. */
@RunWith(RobolectricTestRunner.class)
public class MyCHScrollViewBaseTest {

    /**
     * Holds the left offsets forwarded to the activity in call order, so the check can compare
     * them to an exact list.
     */
    public static class RowsActivity extends MarketBaseActivity {
        final List<Integer> reported = new ArrayList<>();

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate because Android applies a theme only to views
            // created after setTheme.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // Only l, the horizontal offset, is kept, because the rows scroll sideways.
            reported.add(l);
        }
    }

    /**
     * Builds a row 400 px wide around a child of at least 4000 px, leaving room to scroll, so
     * offsets of 120 and 300 both fit.
     */
    private static MyCHScrollViewBase row(RowsActivity activity) {
        MyCHScrollViewBase row = new MyCHScrollViewBase(activity);
        TextView wide = new TextView(activity);
        wide.setMinWidth(4000);
        row.addView(wide);
        // Measuring and laying out gives the row and its child real sizes before any scrollTo.
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 400, 10);
        return row;
    }

    @Test
    public void onlyTheTouchedRowReportsItsScroll() {
        RowsActivity activity = Robolectric.buildActivity(RowsActivity.class).setup().get();
        MyCHScrollViewBase touched = row(activity);
        MyCHScrollViewBase other = row(activity);

        long now = SystemClock.uptimeMillis();
        // The down event at (5, 5) is what makes this row the activity's mTouchView, and the other
        // row is never touched.
        touched.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertSame(touched, activity.mTouchView);

        // The other row is scrolled as well, so the list [120] shows that 300 was not forwarded.
        touched.scrollTo(120, 0);
        other.scrollTo(300, 0);
        assertEquals(List.of(120), activity.reported);
    }
}
