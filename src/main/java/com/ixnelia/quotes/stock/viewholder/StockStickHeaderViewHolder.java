package com.ixnelia.quotes.stock.viewholder;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixnelia.quotes.stock.adaptermain.StockBottomContributionItemAdapter;

/**
 * The header of the bottom block (index members' contribution) kept at the top of the stock page
 * once the list has scrolled past the quote and chart blocks.
 */
public class StockStickHeaderViewHolder {
    /** The quote and chart blocks come before the bottom blocks. */
    public static final int FIRST_BOTTOM_POSITION = 2;

    private final Context context;
    private final View stickHeader;
    private final String stockCode;
    private final int marketType;
    private final StockBottomContributionItemAdapter contributionAdapter;

    public StockStickHeaderViewHolder(Context context, View stickHeader, String stockCode, int marketType,
                                      StockBottomContributionItemAdapter contributionAdapter) {
        this.context = context;
        this.stickHeader = stickHeader;
        this.stockCode = stockCode;
        this.marketType = marketType;
        this.contributionAdapter = contributionAdapter;
        stickHeader.setVisibility(View.GONE);
    }

    public void setStickViewStateOnScroll(VirtualLayoutManager layoutManager) {
        boolean stick = contributionAdapter != null && layoutManager.findFirstVisibleItemPosition() >= FIRST_BOTTOM_POSITION;
        stickHeader.setVisibility(stick ? View.VISIBLE : View.GONE);
    }
}
