/*
 * Draws LEVELS bid/ask rows in a vertical LinearLayout and fills them from the quote's buy and
 * sell arrays. Each row holds two equal-width TextViews, with the ask right-aligned. updateReport
 * stores the quote and redraws only when asked to and not scrolling, and setScrolling(false) then
 * draws any quote stored during the scroll. Without a quote every cell shows "--".
 */
package com.ixnelia.quotes.stock.adaptermain;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.evdevan.comm.utils.FormatUtils;
import com.velverio.market.service.stockSocket.response.USPanHouSnapshotItemBean;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.StockMainFragment;

/**
 * The order book block of the stock page (slot 2): the best bid and ask levels of the quote,
 * price and volume per level, bids left and asks right. Updates wait while the list scrolls; a
 * grey-market session shows its own book.
 */
public class TenLevelBaoJiaAdapter extends BaseSingleLayoutDelegateAdapter<TenLevelBaoJiaAdapter.ViewHolder> {
    /**
     * This is the number of rows per side. The quote's m_buyPrice, m_buyVol, m_sellPrice and
     * m_sellVol must each hold at least this many entries, or binding fails with an index error.
     */
    public static final int LEVELS = 5;

    private final StockMainFragment fragment;
    private final Context context;
    private final ItemBaseInfo itemInfo;
    private ItemReport report;
    private boolean scrolling;
    private boolean attached;
    private boolean pushRegistered = true;
    private int anPan;
    private String spreadType;
    private USPanHouSnapshotItemBean snapshot;

    public TenLevelBaoJiaAdapter(StockMainFragment fragment, Context context, ItemBaseInfo itemInfo) {
        this.fragment = fragment;
        this.context = context;
        this.itemInfo = itemInfo;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView[] bids = new TextView[LEVELS];
        final TextView[] asks = new TextView[LEVELS];

        ViewHolder(LinearLayout root) {
            super(root);
            for (int i = 0; i < LEVELS; i++) {
                LinearLayout row = new LinearLayout(root.getContext());
                bids[i] = new TextView(root.getContext());
                asks[i] = new TextView(root.getContext());
                asks[i].setGravity(Gravity.END);
                // Width 0 with weight 1 splits the row evenly between bid and ask, whatever the
                // length of their text.
                row.addView(bids[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.addView(asks[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                root.addView(row);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        for (int i = 0; i < LEVELS; i++) {
            if (report == null) {
                holder.bids[i].setText("--");
                holder.asks[i].setText("--");
            } else {
                // Level numbers are shown 1-based, so index 0 appears as level 1. Prices keep
                // three decimals and volumes none.
                holder.bids[i].setText(context.getString(R.string.stock_book_bid_p05main, i + 1,
                        FormatUtils.keep3AfterPoint(report.m_buyPrice[i]), FormatUtils.keep0AfterPoint(report.m_buyVol[i])));
                holder.asks[i].setText(context.getString(R.string.stock_book_ask_p05main, i + 1,
                        FormatUtils.keep3AfterPoint(report.m_sellPrice[i]), FormatUtils.keep0AfterPoint(report.m_sellVol[i])));
            }
        }
    }

    public void updateReport(ItemReport report, boolean refresh) {
        if (report == null) return;
        this.report = report;
        // A quote that arrives mid-scroll is kept but not drawn, and refresh false also only
        // stores it.
        if (refresh && !scrolling) {
            notifyDataSetChanged();
        }
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
        // When scrolling stops, the latest stored quote is drawn once, so no update skipped during
        // the scroll is lost. Before the first quote there is nothing to draw.
        if (!scrolling && report != null) {
            notifyDataSetChanged();
        }
    }

    public void setAnPan(int anPan) {
        this.anPan = anPan;
    }

    public void setSpreadType(String spreadType) {
        this.spreadType = spreadType;
    }

    public void updateUsSnapshot(USPanHouSnapshotItemBean snapshot) {
        this.snapshot = snapshot;
    }

    public void refreshPanHouState() {
        // This rebinds the rows from the stored quote, for example after the session state
        // changes.
        notifyDataSetChanged();
    }

    public void onViewAttachedToWindow() {
        attached = true;
    }

    public void onViewDetachedFromWindow() {
        attached = false;
    }

    public void unregisterPush() {
        pushRegistered = false;
    }
}
