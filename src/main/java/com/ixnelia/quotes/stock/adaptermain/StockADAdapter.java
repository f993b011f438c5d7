/*
 * Builds the ad slot as a full-width TextView with a fixed close text and wraps it in an
 * ADBannerViewHolder. Any tap on it goes to the close listener given at construction, and the one
 * row comes from the single-view base block.
 */
package com.ixnelia.quotes.stock.adaptermain;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.view.ADBannerViewHolder;
import com.ixnelia.quotes.R;

/**
 * The ad banner of the stock page (slot 3); a tap on it closes it for the page.
 */
public class StockADAdapter extends BaseSingleLayoutDelegateAdapter<ADBannerViewHolder> {
    private final Context context;
    private final ADBannerViewHolder.OnCloseListener closeListener;

    public StockADAdapter(Context context, ADBannerViewHolder.OnCloseListener closeListener) {
        this.context = context;
        this.closeListener = closeListener;
    }

    @Override
    public ADBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView banner = new TextView(parent.getContext());
        banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner.setText(R.string.stock_ad_close_p05main);
        // The listener is set once, when the view is created, so rebinding a recycled banner keeps
        // it.
        banner.setOnClickListener(v -> closeListener.onClose());
        return new ADBannerViewHolder(banner);
    }

    /**
     * There is nothing to bind here, because the text and the click handling are fixed at
     * creation.
     */
    @Override
    public void onBindViewHolder(ADBannerViewHolder holder, int position) {
    }
}
