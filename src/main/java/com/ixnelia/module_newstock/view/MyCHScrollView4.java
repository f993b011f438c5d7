/*
 * A horizontal scroll view that reports to the US stock list activity hosting it, which every
 * constructor requires by casting the context to that activity. Each touch marks this view as the
 * activity's touchView. While it is the touched view, its scroll changes go to the activity
 * instead of the default handler.
 */
package com.ixnelia.module_newstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixnelia.module_newstock.activity.NewStockUSAStockListMarketActivity;

public class MyCHScrollView4 extends HorizontalScrollView {
	
	public NewStockUSAStockListMarketActivity activity;
	
	public MyCHScrollView4(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	
    	// The cast throws ClassCastException if the view is created under any other context.
    	activity = (NewStockUSAStockListMarketActivity) context;
	}
    
    public MyCHScrollView4(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	
    	activity = (NewStockUSAStockListMarketActivity) context;
    }
    
    public MyCHScrollView4(Context context) {
        super(context);
        
        activity = (NewStockUSAStockListMarketActivity) context;
    }
    
    /**
     * 当前被触摸的是本控件时，把滚动交给页面统一处理
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    	if(activity.touchView == this)
    		activity.onScrollChanged(l, t, oldl, oldt);
    	else
    		super.onScrollChanged(l, t, oldl, oldt);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
    	// 本行实现的功能是：记录当前点击事件是哪个控件产生的。
    	activity.touchView = this;

    	return super.onTouchEvent(ev);
    }
    
}
