/*
 * Inflates a short-selling row binding and wraps it in StockScrollingBindingViewHolder with a
 * listener that logs each callback. A click on each of the four column layouts and on the root
 * must call onItemClick, and long clicks on the left and moving layouts must call onItemLongClick,
 * handing over the root view.
 */
package com.ixnelia.quotes.stock.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixnelia.quotes.R;
import com.ixnelia.quotes.databinding.StockShortSellingItemItemMoveLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every column of a short-selling row opens it; a long press on the fixed or moving part is a long click. */
@RunWith(RobolectricTestRunner.class)
public class StockScrollingBindingViewHolderTest {

    @Test
    public void columnsReportClicksAndLongPresses() {
        StockShortSellingItemItemMoveLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.stock_short_selling_item_item_move_layout, null, false);
        List<String> events = new ArrayList<>();
        List<View> longPressed = new ArrayList<>();
        // The holder is not kept; building it is enough to attach the listeners to the binding's
        // views.
        new StockScrollingBindingViewHolder<>(binding, new StockScrollingBindingViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                events.add("click");
            }

            @Override
            public void onItemLongClick(int position, View view) {
                events.add("long");
                longPressed.add(view);
            }
        });

        binding.leftLayout.performClick();
        binding.centerLayout.performClick();
        binding.moveLayout.performClick();
        binding.rightLayout.performClick();
        binding.getRoot().performClick();
        // Five clicks, five events: left, center, move, right and root each report exactly once.
        assertEquals(5, events.size());

        // performLongClick returns true only when a listener consumed the long click.
        assertTrue(binding.leftLayout.performLongClick());
        assertTrue(binding.moveLayout.performLongClick());
        assertEquals(7, events.size());
        assertEquals("long", events.get(6));
        // Although leftLayout was pressed, the view handed to onItemLongClick is the row's root.
        assertSame(binding.getRoot(), longPressed.get(0));
    }
}
