/*
 * A ViewPager whose height follows the page registered for the current index instead of the
 * parent's height. Callers register page views by position with setObjectForPosition and call
 * resetHeight when the page changes. onMeasure measures that page with unbounded height and then
 * forces the pager to exactly that height. setCurrentItem always switches pages without animation.
 */
package com.evdevan.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.apkfuns.logutils.LogUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapContentHeightViewPager extends ViewPager {

	private int current;
	private int height = 0;
	/**
	 * Keyed by page position. The size() > current test treats positions as registered
	 * contiguously from 0.
	 */
	private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<>();

	public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// For example, with 3 pages and current 1, page 1 measures at 640 px and the pager is
		// measured at exactly 640. With no pages, the parent's spec is used unchanged. With
		// current past the end, the last height is reused.
		if (mChildrenViews.size() > current) {
			View child = mChildrenViews.get(current);
			child.measure(widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height = child.getMeasuredHeight();
		}
		super.onMeasure(widthMeasureSpec, mChildrenViews.size() != 0 ? MeasureSpec.makeMeasureSpec(height,
				MeasureSpec.EXACTLY) : heightMeasureSpec);
	}

	public void resetHeight(int current) {
		this.current = current;
		if (mChildrenViews.size() > current) {
			ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						height);
			} else {
				// Writes the height from the previous measure pass; setLayoutParams requests a new
				// layout, in which onMeasure measures the new current page.
				layoutParams.height = height;
			}
			this.setLayoutParams(layoutParams);
			LogUtils.d("height", "height="+height);
		}
	}

	@Override
	public void setCurrentItem(int item) {
		// The one-argument form always switches without animation.
		super.setCurrentItem(item, false);
	}

	public void setObjectForPosition(View view, int position) {
		mChildrenViews.put(position, view);
	}
	public WrapContentHeightViewPager(Context context) {
		super(context);
	}
}
