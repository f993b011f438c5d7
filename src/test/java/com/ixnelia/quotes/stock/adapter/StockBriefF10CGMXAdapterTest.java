/*
 * Builds shareholding-detail row holders for two column kinds and checks which columns each kind
 * shows. It also checks that each holder's horizontal scroll row is handed to the page's callback
 * and linked to the fragment. Only view creation is exercised; nothing is bound, and no
 * application config is needed.
 */
package com.ixnelia.quotes.stock.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnelia.quotes.stock.fragment.F10CMGXItemFragment;
import com.ixnelia.quotes.stock.view.StockCGMXHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F10 shareholding rows hide the columns their kind lacks and hand their scrolling row to the page. */
@RunWith(RobolectricTestRunner.class)
public class StockBriefF10CGMXAdapterTest {

    @Test
    public void kindHidesColumnsAndRowsJoinThePage() {
        Context context = RuntimeEnvironment.getApplication();
        F10CMGXItemFragment fragment = F10CMGXItemFragment.newInstance(2);
        List<StockCGMXHorizontalScrollView> rows = new ArrayList<>();
        // The callback rows::add receives each holder's scroll row as the holder is created, so
        // rows fills during onCreateViewHolder.
        StockBriefF10CGMXAdapter adapter = new StockBriefF10CGMXAdapter(context, 2, rows::add, fragment);
        StockBriefF10CGMXAdapter.CgmxViewHolder holder =
                (StockBriefF10CGMXAdapter.CgmxViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);

        // The adapter reports 10 items even though no data was ever given to it.
        assertEquals(10, adapter.getItemCount());
        assertEquals(View.VISIBLE, holder.binding.g.getVisibility());
        // With kind 2, the j and c columns are hidden while g stays visible.
        assertEquals(View.GONE, holder.binding.j.getVisibility());
        assertEquals(View.GONE, holder.binding.c.getVisibility());
        // assertSame checks identity: the page must get the very view in the holder, not a copy.
        assertSame(holder.binding.n, rows.get(0));
        assertSame(fragment, holder.binding.n.fragment);

        // Kind 0 keeps column j visible. A null callback is accepted here, since creating this
        // holder does not throw.
        StockBriefF10CGMXAdapter.CgmxViewHolder all =
                (StockBriefF10CGMXAdapter.CgmxViewHolder) new StockBriefF10CGMXAdapter(context, 0, null, fragment).onCreateViewHolder(new FrameLayout(context), 0);
        assertEquals(View.VISIBLE, all.binding.j.getVisibility());
    }
}
