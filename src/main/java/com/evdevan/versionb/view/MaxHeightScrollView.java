/*
 * Caps a ScrollView's height at a maxHeight read from its XML attributes, so content taller than
 * the cap scrolls inside it.
 */
package com.evdevan.versionb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.evdevan.versionb.R;

public class MaxHeightScrollView extends ScrollView {
	private int mMaxHeight;
	public MaxHeightScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context, attrs);
	}

	public MaxHeightScrollView(Context context) {
		// Code-created instances skip reading attributes, so mMaxHeight stays 0 and no cap
		// applies.
		super(context);
	}

	public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context, attrs);
	}

	private void initialize(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
		// Falls back to the current value, 0, when the attribute is absent; getLayoutDimension
		// also returns negative values for match_parent or wrap_content, which the check in
		// onMeasure treats as no cap.
		mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, mMaxHeight);
		typedArray.recycle();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Limit the height only when a max height was given in XML
		if (mMaxHeight > 0)
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
