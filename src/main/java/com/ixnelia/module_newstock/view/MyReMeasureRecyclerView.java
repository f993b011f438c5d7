/*
 * A RecyclerView that measures to the full height of its items, and wraps its adapter so that
 * registered header and footer views are shown around them.
 */
package com.ixnelia.module_newstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnelia.module_newstock.adapter.MyHeaderAndFootViewRecyclerAdapter;

import java.util.ArrayList;

public class MyReMeasureRecyclerView extends RecyclerView {
	
	/**
	 * Fill these lists before calling setAdapter, because the wrap decision is made only there.
	 */
	public ArrayList<View> headerViews = new ArrayList<View>();
	public ArrayList<View> footViews = new ArrayList<View>();
	/**
	 * The adapter actually installed, which is the header/footer wrapper whenever either list was
	 * non-empty.
	 */
	public Adapter adapter;
	
	public MyReMeasureRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyReMeasureRecyclerView(Context context) {
		super(context);
	}
	
	// 高度不受限制，让列表展开全部内容
	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
	    // An AT_MOST spec with a very large bound lets the list grow as tall as its items need.
	    // The shift keeps the size within the bits a MeasureSpec leaves after the mode.
	    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	    super.onMeasure(widthSpec, expandSpec);
	}
	
	@Override
	public void setAdapter(Adapter adapter) {
		if (headerViews.size() > 0 || footViews.size() > 0)
			this.adapter = new MyHeaderAndFootViewRecyclerAdapter(headerViews, footViews, adapter);
		else
			this.adapter = adapter;
		
		super.setAdapter(this.adapter);
	}
	
}
