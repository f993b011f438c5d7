/*
 * A horizontal scroll view shared by the investor list and promoter list activities. Each
 * constructor keeps a typed reference to whichever of the two hosts the view. A touch marks this
 * view in that host's touched-view field. While this view is the touched one, its scroll changes
 * go to the host's onScrollChanged instead of the default handler. Under any other context both
 * references stay null, and touches get only the default handling.
 */
package com.ixnelia.module_newstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.velverio.market.module.base.ui.MarketBaseActivity;
import com.ixnelia.module_newstock.activity.NewStockInvestorListActivity;
import com.ixnelia.module_newstock.activity.NewStockPromoterListActivity;

public class MyCHScrollView6 extends HorizontalScrollView {
	
	/**
	 * At most one of these two fields is non-null, chosen by instanceof in the constructor with
	 * the investor activity tested first.
	 */
	public NewStockInvestorListActivity investorActivity;
	public NewStockPromoterListActivity promoterActivity;
	
	public MyCHScrollView6(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    	
    	if (context instanceof NewStockInvestorListActivity)
    		investorActivity = (NewStockInvestorListActivity) context;
    	else if (context instanceof NewStockPromoterListActivity)
    		promoterActivity = (NewStockPromoterListActivity) context;
	}
    
    public MyCHScrollView6(Context context, AttributeSet attrs) {
    	super(context, attrs);

    	if (context instanceof NewStockInvestorListActivity)
    		investorActivity = (NewStockInvestorListActivity) context;
    	else if (context instanceof NewStockPromoterListActivity)
    		promoterActivity = (NewStockPromoterListActivity) context;
    }
    
    public MyCHScrollView6(Context context) {
        super(context);

        if (context instanceof NewStockInvestorListActivity)
    		investorActivity = (NewStockInvestorListActivity) context;
    	else if (context instanceof NewStockPromoterListActivity)
    		promoterActivity = (NewStockPromoterListActivity) context;
    }
    
    /**
     * 当前被触摸的是本控件时，把滚动交给所在页面统一处理
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
    	// The host is tested in the same order as in the constructors. The two hosts name their
    	// touched-view field differently: touchView on the investor activity and mTouchView on the
    	// promoter activity.
    	if (investorActivity != null) {
    		if(investorActivity.touchView == this)
        		investorActivity.onScrollChanged(l, t, oldl, oldt);
        	else
        		super.onScrollChanged(l, t, oldl, oldt);
    	} else if (promoterActivity != null) {
    		// The promoter activity's touched view and scroll handler are reached through
    		// MarketBaseActivity, which this assignment shows is a supertype of it.
    		MarketBaseActivity baseActivity = promoterActivity;
    		if(baseActivity.mTouchView == this)
    			baseActivity.onScrollChanged(l, t, oldl, oldt);
        	else
        		super.onScrollChanged(l, t, oldl, oldt);
    	}
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
    	// 本行实现的功能是：记录当前点击事件是哪个控件产生的。
    	if (investorActivity != null)
    		investorActivity.touchView = this;
    	else if (promoterActivity != null)
    		promoterActivity.mTouchView = this;

    	return super.onTouchEvent(ev);
    }
    
}
