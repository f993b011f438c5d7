/*
 * Builds an index-member adapter, feeds it a two-row member response, and records how it notifies
 * its observers. It checks that the first response is announced as one whole-list change with no
 * range updates, and that the item count grows to three. The socket timer is shut right after
 * construction so only the explicit update drives the adapter.
 */
package com.ixnelia.quotes.stock.adaptermain;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.service.reportService.response.ResponseIndexMemberSortInfo;
import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.quotes.stock.StockMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Hang Seng index's member list with contribution points. */
@RunWith(RobolectricTestRunner.class)
public class StockBottomContributionItemAdapterTest {
    @Test
    public void theFirstMembersAreToldAsANewList() {
        // The class has no application config, so the shared static base context is set by hand
        // before any adapter code runs.
        BaseApplication.baseContext = RuntimeEnvironment.getApplication();
        ItemBaseInfo hsi = new ItemBaseInfo();
        hsi.m_itemcode = "EHSI";
        StockBottomContributionItemAdapter members = new StockBottomContributionItemAdapter(new StockMainFragment(),
                RuntimeEnvironment.getApplication(), "EHSI", hsi, new ArrayList<>(List.of(110)), null, null);
        // Closing the timer right after construction keeps timed updates from firing during the
        // assertions.
        members.closeSocketTimer();
        List<String> told = new ArrayList<>();
        // The observer records a whole-list change as "all" and each range change as "changed
        // start+count", so the order and kind of notifications can be compared.
        members.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.add("all");
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }
        });
        ResponseIndexMemberSortInfo response = new ResponseIndexMemberSortInfo();
        // A result of 1 is the value the update path accepts here. The two empty row units are
        // enough to count.
        response.m_result = 1;
        response.m_rows.add(new CommonRankRowUnit());
        response.m_rows.add(new CommonRankRowUnit());
        members.updateIndexMemberSortInfoView(response);
        // Two member rows yield 3 items: one item beyond the rows themselves.
        assertEquals(3, members.getItemCount());
        // Only a single onChanged and no onItemRangeChanged, so a first load replaces the list
        // instead of patching rows.
        assertEquals(List.of("all"), told);
    }
}
