/*
 * Lists every broker from the seat database and marks with a check the ones followed for the code
 * passed in the intent extra. A tap flips the broker's light tag between 1 and 0 through the
 * subscription cache, then refresh reads the follow state back into brokers and rebuilds the text
 * rows. Rows are added in the order of brokers, so a tapped position indexes the same broker.
 */
package com.ixnelia.quotes.quotes.teletext.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evdevan.comm.db.bean.MoneyBrokerList;
import com.evdevan.comm.db.service.StockBrokerageSeatDBService;
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatSubscribeCacheKt;
import com.ixnelia.quotes.stock.brokerseat.data.BrokerSeatSubscribeUtils;
import com.velverio.market.module.base.ui.MarketBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the broker seats followed for one stock (extras select_type, select_code) from the broker
 * list: a tap follows a broker or stops following it, in the shared subscription cache that the
 * setting page saves.
 */
public class BrokerSeatSelectActivity extends MarketBaseActivity {

    private String selectCode;
    private List<MoneyBrokerList> brokers = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode = getIntent().getStringExtra(BrokerSeatSubscribeUtils.BROKER_SEAT_SELECT_CODE_INTENT);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> toggle(brokers.get(position)));
        setContentView(listView);
        brokers = StockBrokerageSeatDBService.getAllData_bySort_code();
        refresh();
    }

    private void toggle(MoneyBrokerList broker) {
        // A tag of 1 becomes 0; any other value becomes 1.
        int tag = broker.getLightTag() == 1 ? 0 : 1;
        // Only a follow is checked: when the cache call returns true for the code, nothing is
        // saved and the list stays as it was. Stopping a follow always goes through.
        if (tag == 1 && BrokerSeatSubscribeCacheKt.dealWithIsCanAddToSubscribeCache(selectCode)) {
            return;
        }
        BrokerSeatSubscribeCacheKt.saveToBrokerSeat(selectCode, broker, tag, true);
        refresh();
    }

    private void refresh() {
        // Without a code, no follow state can be read, so the list is left as it is.
        if (selectCode == null) {
            return;
        }
        // This runs before the rows are built, because each row's check mark is read from the
        // broker's light tag just after.
        BrokerSeatSubscribeCacheKt.getBrokerSeatSubscribeList(selectCode, brokers);
        adapter.clear();
        for (MoneyBrokerList broker : brokers) {
            adapter.add((broker.getLightTag() == 1 ? "✓ " : "") + broker.getCode() + " " + BrokerSeatSubscribeUtils.INSTANCE.getBrokerName(broker));
        }
    }
}
