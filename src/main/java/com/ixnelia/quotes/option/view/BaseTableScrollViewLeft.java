package com.ixnelia.quotes.option.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The columns left of the fixed middle column of a T-shaped option row (the calls side). They
 * line up against the middle, so the view starts at its right end and its rows share the
 * distance from that end; scrolling reveals the columns further left.
 */
public class BaseTableScrollViewLeft extends BaseTableScrollView2 {

    public BaseTableScrollViewLeft(Context context) {
        super(context);
    }

    public BaseTableScrollViewLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTableScrollViewLeft(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int toOffset(int scrollX) {
        return maxScroll() - scrollX;
    }

    @Override
    protected int toScrollX(int offset) {
        return maxScroll() - offset;
    }
}
