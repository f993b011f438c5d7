/*
 * Opens OptionMovementFragment for one ticker inside the launcher activity, under the StandIns
 * rule, and checks the option trades it lists. The first test creates and binds a row by hand and
 * reads its cells. The second renders with native graphics at a fixed screen size, saves a
 * screenshot, and checks that the headings and the first row's cells line up. Both tests wait for
 * the list by polling alongside the main looper.
 */
package com.ixnelia.quotes.option.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.option.view.OptionMovementListView;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The option movement page of a stock lists its large option trades from the ODS stand-in, newest first. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class OptionMovementFragmentTest {
    /**
     * JUnit needs a rule field to be public, and this StandIns instance wraps each test in the
     * class.
     */
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void largeTradesOfTheStockAreListed() throws Exception {
        // startLauncher returns the launcher activity, which is cast below to FragmentActivity to
        // reach its fragment manager.
        Activity main = AppLauncher.startLauncher();
        // newInstance takes the ticker. The fragment is added with commitNow so that its view and
        // mBinding exist before they are read.
        OptionMovementFragment page = OptionMovementFragment.Companion.newInstance("TSLA");
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        OptionMovementListView list = page.mBinding.optionMovementView;
        // At most 300 rounds of a 20 ms sleep plus a looper idle, about six seconds, ending once
        // the adapter has items.
        for (int i = 0; i < 300 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the request quotes TSLA once: each of its three options trades, newest (id 3) first
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("3", list.getAdapter().getItems().get(0).getId());
        // The row is created and bound directly, with no layout pass, so its cells can be read
        // without drawing. View type 0 is passed.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list.getRecyclerView(), 0);
        list.getAdapter().bindViewHolder((OptionMovementListView.Row) row, 0);
        // Child 1 of the row sits under the Option heading and child 3 under Contracts, following
        // the heading order that the second test checks.
        assertEquals("Tesla", ((TextView) ((LinearLayout) row.itemView).getChildAt(1)).getText().toString());
        assertEquals("10", ((TextView) ((LinearLayout) row.itemView).getChildAt(3)).getText().toString());
    }

    /** The trades stand under their columns' headings, each time read as a time. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void tradesStandUnderTheirHeadingsWithTheirTimes() throws Exception {
        Activity main = AppLauncher.startLauncher();
        OptionMovementFragment page = OptionMovementFragment.Companion.newInstance("TSLA");
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        // A white background gives the screenshot a plain backdrop.
        page.requireView().setBackgroundColor(android.graphics.Color.WHITE);
        OptionMovementListView list = page.mBinding.optionMovementView;
        // Three laid-out child views need real layout, which is why this test uses native graphics
        // and explicit qualifiers.
        AppLauncher.waitFor(() -> list.getRecyclerView().getChildCount() == 3);
        AppLauncher.screenshot(main, "option-movement.png");
        java.util.List<String> heading = new java.util.ArrayList<>();
        // Child 1 of the list view is read as the heading row, and its TextViews are collected in
        // order.
        for (TextView title : AppLauncher.views(list.getChildAt(1), TextView.class)) heading.add(title.getText().toString());
        assertEquals(java.util.List.of("Time", "Option", "Price", "Contracts", "Turnover"), heading);
        LinearLayout row = (LinearLayout) list.getRecyclerView().getChildAt(0);
        String time = ((TextView) row.getChildAt(0)).getText().toString();
        // The time cell must show hours, minutes and seconds with two digits each.
        assertTrue(time, time.matches("\\d\\d:\\d\\d:\\d\\d"));
        // each cell under its heading
        for (int i = 0; i < 5; i++) assertEquals(((LinearLayout) list.getChildAt(1)).getChildAt(i).getLeft(), row.getChildAt(i).getLeft());
    }
}
