package com.ixnelia.module_newstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Sideways-scrolling row of the SPAC stock list. The row the user touches reports itself active,
 * and every scroll of the row is passed to the listener so the page can move the other rows.
 */
public class MyCHScrollView11 extends HorizontalScrollView {

    public interface SpacNestedScrollChangeListener {
        void onScrollViewActive(MyCHScrollView11 scrollView);

        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, MyCHScrollView11 myCHScrollView);
    }

    private SpacNestedScrollChangeListener listener;

    public MyCHScrollView11(Context context) {
        super(context);
    }

    public MyCHScrollView11(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCHScrollView11(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMySpacNestedScrollChange(SpacNestedScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            listener.onScrollViewActive(this);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt, this);
        }
    }
}
