/*
 * Draws the broker-seat title as a TextView and gives it a click listener that moves the seat
 * display style on by one. The next style is derived from BrokerSeatConfig's current style, saved
 * under KEY_SEAT_STYLE, and then passed to styleChangeListener so the seat block can redraw in
 * that style.
 */
package com.ixnelia.quotes.stock.adaptermain;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.StockMainFragment;
import com.ixnelia.quotes.stock.config.BrokerSeatConfig;

import unnamed.OnBrokerSeatStyleChangeListener;

/**
 * The title row over the broker seats (slot 4); a tap switches to the next seat display style.
 */
public class StockBrokerageSeatTitleAdapter extends BaseSingleLayoutDelegateAdapter<RecyclerView.ViewHolder> {
    /** Where BrokerSeatConfig reads the seat style from. */
    public static final String KEY_SEAT_STYLE = "TELETEXT_WAITING_AREA_STYLE_STOCK_MIAN";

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
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
        // title view.
        return new RecyclerView.ViewHolder(title) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind sets the listener again, replacing the one left on a reused view.
        holder.itemView.setOnClickListener(v -> {
            // Code and name, code only, hot code with name and volume, then round again.
            int next = (BrokerSeatConfig.BroketSeatStyle_DLS() + 1) % (BrokerSeatConfig.STYLE_TYPE_HOT_CODE_NAME_VOL + 1);
            // The style is saved before the listener hears of it. The key's note says
            // BrokerSeatConfig reads the style from here, so the next tap starts from the new
            // style.
            JPreferences.getInstance(context).setInt(KEY_SEAT_STYLE, next);
            // The listener gets the style already computed and need not read preferences itself.
            styleChangeListener.onStyleChanged(next);
        });
    }
}
