/*
 * Drives the broker-holding title and list adapters with one hand-built response. It reads the
 * summary texts, the nested broker row, and the events sent when sort titles and the period are
 * tapped. The title adapter renders the count and update time, and the list adapter passes the
 * broker list to a nested item adapter. Clicks on the title post OnBrokerHoldListChangeTypeEvent
 * on the default EventBus, where this test instance collects them.
 */
package com.ixnelia.quotes.stock.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevan.comm.view.BaseBindingViewHolder;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.databinding.StockBrokerholdAdapterFenbuListBinding;
import com.ixnelia.quotes.stock.event.OnBrokerHoldListChangeTypeEvent;
import com.velverio.market.service.market.response.BrokerHoldStockListItem;
import com.velverio.market.service.market.response.ResponseBrokerHoldStockList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The brokers holding a stock: the summary above the list, the list in the chosen measure, and
 * a tap on a title asking for the list sorted by that column.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class StockBrokerHoldFenBuTest {

    /**
     * Collects each posted event in order, so the first entry comes from the first click and the
     * last from the period change.
     */
    public final List<OnBrokerHoldListChangeTypeEvent> asked = new ArrayList<>();

    /**
     * EventBus needs subscriber methods to be public. With the default posting thread mode, events
     * arrive during performClick, before the assertions run.
     */
    @Subscribe
    public void onEvent(OnBrokerHoldListChangeTypeEvent event) {
        asked.add(event);
    }

    @Test
    public void summaryRowsAndSortRequest() {
        Context context = RuntimeEnvironment.getApplication();
        ResponseBrokerHoldStockList.DataDTO data = new ResponseBrokerHoldStockList.DataDTO();
        data.num = 35;
        data.updateTime = "2025-08-15";
        data.marketValue = 120000000;
        BrokerHoldStockListItem broker = new BrokerHoldStockListItem();
        broker.stockName = "HSBC Broking";
        broker.holdNum = 2500000;
        broker.changeNum = -40000;
        broker.holdRatio = 12.5;
        data.brokerHoldStockListRsVos.add(broker);

        StockBrokerHoldFenBuStickyTitleAdapter title = new StockBrokerHoldFenBuStickyTitleAdapter();
        title.onCreateViewHolder(new FrameLayout(context), 0);
        // The response summary fields (count 35, update time) must reach the title holder before
        // its texts are read. onCreateViewHolder had to run first so that holder exists.
        title.updateFenBuData(1, data);
        // The expected text includes the trailing space that the formatting leaves after the
        // count.
        assertEquals("Participating shares:35 institutions ", title.holder.getBinding().tvBrokerCount.getText().toString());
        assertEquals("Update2025-08-15", title.holder.getBinding().tvUpdateTime.getText().toString());

        StockBrokerHoldFenBuListAdapter list = new StockBrokerHoldFenBuListAdapter();
        BaseBindingViewHolder<StockBrokerholdAdapterFenbuListBinding> holder = list.onCreateViewHolder(new FrameLayout(context), 0);
        list.onBindViewHolder(holder, 0);
        // The list holder is bound before the data arrives. updateBrokerListData then fills the
        // nested item adapter it reached through that binding.
        list.updateBrokerListData(1, data, data.brokerHoldStockListRsVos);
        StockBrokerHoldFenBuListItemAdapter rows = (StockBrokerHoldFenBuListItemAdapter) holder.getBinding().recyclerView.getAdapter();
        StockBrokerHoldFenBuListItemAdapter.RowViewHolder row = rows.onCreateViewHolder(new FrameLayout(context), 0);
        rows.onBindViewHolder(row, 0);
        assertEquals("HSBC Broking", row.getName().getText().toString());
        // The change figure −40000 divided by 10,000 gives −4.00, shown with the ×10K unit.
        assertEquals("-4.00×10K", row.getRight().getText().toString());
        // a rebind of the row (scrolled out and back) keeps the brokers
        list.onBindViewHolder(holder, 0);
        // Still one item, so rebinding does not drop or duplicate the list it was given.
        assertEquals(1, holder.getBinding().recyclerView.getAdapter().getItemCount());

        // finally always unregisters, so this test object does not stay subscribed on the shared
        // default bus if a click throws.
        EventBus.getDefault().register(this);
        try {
            title.holder.getBinding().tvTitleMiddle.performClick();
            // the middle column turned ascending keeps its direction when another period is picked
            title.holder.getBinding().tvTitleMiddle.performClick();
            title.holder.getBinding().rbDate1week.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The first click on the middle title asks for query type 1, sort column 1, with asc 0.
        OnBrokerHoldListChangeTypeEvent event = asked.get(0);
        assertEquals(1, event.queryType);
        assertEquals(1, event.sortType);
        assertEquals(0, event.asc);
        // The last event comes from the one-week period button. It carries day type 5 and keeps
        // sort column 1 with asc 1, the direction set by the second title click.
        event = asked.get(asked.size() - 1);
        assertEquals(5, event.dayType);
        assertEquals(1, event.sortType);
        assertEquals(1, event.asc);
    }

    /** The app's start (AppBridgeApplication) starts Koin; it is stopped for the next test's start. */
    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }
}
