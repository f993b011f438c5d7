package com.ixnelia.quotes.stock.adaptermain;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.StockMainFragment;
import com.ixnelia.quotes.stock.config.BrokerSeatConfig;

import unnamed.OnBrokerSeatStyleChangeListener;

/**
 * The title row over the broker seats (slot 4); a tap switches the seat display style.
 */
public class StockBrokerageSeatTitleAdapter extends BaseSingleLayoutDelegateAdapter<RecyclerView.ViewHolder> {
    private final StockMainFragment fragment;
    private final Context context;
    private final ItemBaseInfo itemInfo;
    private final String stockCode;
    private final boolean isTeletext;
    private final int greyState;
    private final OnBrokerSeatStyleChangeListener styleChangeListener;

    public StockBrokerageSeatTitleAdapter(StockMainFragment fragment, Context context, ItemBaseInfo itemInfo, String stockCode,
                                          boolean isTeletext, int greyState, OnBrokerSeatStyleChangeListener styleChangeListener) {
        this.fragment = fragment;
        this.context = context;
        this.itemInfo = itemInfo;
        this.stockCode = stockCode;
        this.isTeletext = isTeletext;
        this.greyState = greyState;
        this.styleChangeListener = styleChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title.setText(R.string.stock_broker_seats_p05main);
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> styleChangeListener.onStyleChanged(BrokerSeatConfig.BroketSeatStyle_DLS()));
    }
}
