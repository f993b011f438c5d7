/*
 * A horizontal scroll view that keeps sibling rows scrolled together through a host, which is one
 * of a HK fragment, a US fragment or the HS activity. Touching a row stores it as the host's
 * activeScrollView. When its offset changes, only the active row forwards the offsets to the
 * host's onScrollChanged, while the others take the normal path. Both the touch and scroll
 * handlers let the parent intercept touches when the content is at either end and forbid it in
 * between.
 */
package com.ixnelia.quotes.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.ixnelia.quotes.quotes.activity.MarketHSMoreActivity;
import com.ixnelia.quotes.quotes.fragment.MarketHKPublicMoreFragment;
import com.ixnelia.quotes.quotes.fragment.MarketUSPublicMoreFragment;

/**
 * 行情更多页的横向滑动列表
 */
public class MarketHKCHScrollView extends HorizontalScrollView
{
    public MarketHKPublicMoreFragment hkFragment;
    public MarketUSPublicMoreFragment usFragment;
    public MarketHSMoreActivity hsActivity;
    /**
     * Content width minus own width, cached once non-zero; 0 means not yet known, so getChildWidth
     * keeps recomputing it.
     */
    public int childWidthDiff = 0;

    public MarketHKCHScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public MarketHKCHScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MarketHKCHScrollView(Context context)
    {
        super(context);
    }

    /**
     * 挑子view的 Width和本身的宽度差
     *
     * @return
     */
    private int getChildWidth()
    {
        try
        {
            if (childWidthDiff == 0)
            {
                View firstChild = getChildAt(0);
                // A missing child throws inside the try and leaves the cache at 0; a 1000 px child
                // in a 400 px view caches 600.
                int width = firstChild.getMeasuredWidth() - getMeasuredWidth();
                childWidthDiff = width;
            }
        } catch (Exception e)
        {

        }
        return childWidthDiff;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        //分发点击事件
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        ev.getAction();
        return dispatchTouchEvent;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        //hkFragment、usFragment、hsActivity 记录当前触摸的scrollView，由它们来管理同步滚动
        if (hkFragment != null)
        {
            if (hkFragment.activeScrollView == this)
            {
                hkFragment.onScrollChanged(l, t, oldl, oldt);
            } else
            {
                super.onScrollChanged(l, t, oldl, oldt);
            }
        }


        if (usFragment != null)
        {
            if (usFragment.activeScrollView == this)
            {
                usFragment.onScrollChanged(l, t, oldl, oldt);
            } else
            {
                super.onScrollChanged(l, t, oldl, oldt);
            }
        }

        if (hsActivity != null)
        {
            if (hsActivity.activeScrollView == this)
            {
                hsActivity.onScrollChanged(l, t, oldl, oldt);
            } else
            {
                super.onScrollChanged(l, t, oldl, oldt);
            }
        }

        //判断什么时候让fragment拦截touch
        if (l >= getChildWidth())
        {//已经到了最右边
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (l == 0)
        {//已到最左边
            getParent().requestDisallowInterceptTouchEvent(false);
        } else
        {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        //利用touch记录这个scrollView,只处理自己
        if (hkFragment != null)
        {
            // Marking on every touch event makes this row the one whose scrolling drives the
            // others until another row is touched.
            hkFragment.activeScrollView = this;
        }

        if (usFragment != null)
        {
            usFragment.activeScrollView = this;
        }

        if (hsActivity != null)
        {
            hsActivity.activeScrollView = this;
        }

        int scrollX = getScrollX();
        int childWidth = getChildWidth();

        // Only moves update the flag here; onScrollChanged applies the same rule as the offset
        // changes.
        if (MotionEvent.ACTION_MOVE == ev.getAction())
        {
            if (scrollX >= childWidth)
            {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else if (scrollX == 0)
            {
                getParent().requestDisallowInterceptTouchEvent(false);
            } else
            {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setFragment(MarketHKPublicMoreFragment hkPublicMoreFragment)
    {
        // Each overload fills a different host field; when more than one is set, onScrollChanged
        // checks each host in turn.
        this.hkFragment = hkPublicMoreFragment;
    }

    public void setFragment(MarketUSPublicMoreFragment fragment)
    {
        this.usFragment = fragment;
    }

    public void setFragment(MarketHSMoreActivity activity)
    {
        this.hsActivity = activity;
    }
}
