/*
 * Builds rows that can scroll sideways, registers them in a list activity's rows, marks one as
 * touched with a single touch-down and scrolls rows with scrollTo. In the promoter list the
 * touched row becomes the activity's mTouchView and the other row follows its scroll. In the
 * investor list the untouched row follows the touched one, but scrolling the untouched row leaves
 * the touched row where it was.
 */
package com.ixnelia.module_newstock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixnelia.module_newstock.activity.NewStockInvestorListActivity;
import com.ixnelia.module_newstock.activity.NewStockPromoterListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Investor and promoter lists of a new stock: the row the user drags moves the other rows with it. */
@RunWith(RobolectricTestRunner.class)
public class MyCHScrollView6Test {

    private static MyCHScrollView6 row(android.content.Context context) {
        MyCHScrollView6 row = new MyCHScrollView6(context);
        TextView wide = new TextView(context);
        // The child is ten times wider than the 400 px row, so the row has content to scroll
        // across.
        wide.setMinWidth(4000);
        row.addView(wide);
        // The row is never attached to a window, so it is measured and laid out by hand at exactly
        // 400 by 10 px.
        row.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 400, 10);
        return row;
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (5, 5) is enough to mark this row as the touched one; no move or
        // up event follows.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    }

    @Test
    public void promoterRowsFollowTheTouchedRow() {
        NewStockPromoterListActivity activity = Robolectric.buildActivity(NewStockPromoterListActivity.class).setup().get();
        MyCHScrollView6 first = row(activity);
        MyCHScrollView6 second = row(activity);
        activity.rows.add(first);
        activity.rows.add(second);
        // A row in the promoter list has no investor activity set.
        assertNull(first.investorActivity);

        touch(second);
        assertSame(second, activity.mTouchView);
        // The scroll is set directly on the touched row, and the check that follows reads the
        // other row's offset.
        second.scrollTo(150, 0);
        assertEquals(150, first.getScrollX());
    }

    @Test
    public void investorRowsFollowTheTouchedRowOnly() {
        NewStockInvestorListActivity activity = Robolectric.buildActivity(NewStockInvestorListActivity.class).setup().get();
        MyCHScrollView6 first = row(activity);
        MyCHScrollView6 second = row(activity);
        activity.rows.add(first);
        activity.rows.add(second);

        touch(first);
        first.scrollTo(90, 0);
        assertEquals(90, second.getScrollX());
        // A row that was not touched scrolls alone (its own handling only).
        second.scrollTo(300, 0);
        assertEquals(90, first.getScrollX());
    }
}
