package com.ixnelia.quotes.option.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The sideways-scrolling columns of an option table row or header; the row's name column stays
 * outside it. All views of one class in one window move together: scrolling one scrolls its
 * siblings to the same offset, and a row laid out later (a recycled one) takes that offset.
 */
public class BaseTableScrollView2 extends HorizontalScrollView {

    /** The attached scroll views of every table; siblings share class and root view. */
    private static final Set<BaseTableScrollView2> ATTACHED =
            Collections.newSetFromMap(new WeakHashMap<BaseTableScrollView2, Boolean>());

    /** Set while siblings are being moved, so their own scroll changes are not passed on again. */
    private static boolean syncing;

    /** Where the table stands, as {@link #toOffset} gives it. */
    private int tableOffset;

    public BaseTableScrollView2(Context context) {
        this(context, null);
    }

    public BaseTableScrollView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTableScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** How far the content can move: the child's width beyond this view's inner width. */
    protected int maxScroll() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    /** The offset siblings share for a scroll position; here the distance from the start. */
    protected int toOffset(int scrollX) {
        return scrollX;
    }

    /** The scroll position of a shared offset. */
    protected int toScrollX(int offset) {
        return offset;
    }

    private void moveTo(int offset) {
        tableOffset = offset;
        syncing = true;
        try {
            scrollTo(toScrollX(offset), 0);
        } finally {
            syncing = false;
        }
    }

    private ArrayList<BaseTableScrollView2> siblings() {
        ArrayList<BaseTableScrollView2> result = new ArrayList<>();
        for (BaseTableScrollView2 view : ATTACHED) {
            if (view != this && view.getClass() == getClass() && view.getRootView() == getRootView()) {
                result.add(view);
            }
        }
        return result;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ATTACHED.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        ATTACHED.remove(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        syncing = true;
        try {
            super.onLayout(changed, l, t, r, b);
        } finally {
            syncing = false;
        }
        // A row laid out anew (a recycled one) joins the table where its siblings are.
        int offset = tableOffset;
        for (BaseTableScrollView2 sibling : siblings()) {
            if (sibling.getWidth() > 0) {
                offset = sibling.tableOffset;
                break;
            }
        }
        moveTo(offset);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (syncing) {
            return;
        }
        int offset = toOffset(l);
        tableOffset = offset;
        for (BaseTableScrollView2 sibling : siblings()) {
            sibling.moveTo(offset);
        }
    }
}
