/*
 * A ScrollView that, after its normal handling, passes each scroll position change to an optional
 * OnScrollChangedCallback.
 */
package com.ixnelia.quotes.quotes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class HSCBBCScrollView extends ScrollView {

	public OnScrollChangedCallback callback;

	/**
	 * Receives the new horizontal and vertical offsets, then the previous ones.
	 */
	public interface OnScrollChangedCallback {

		public void onScrolled(int x, int y, int oldx, int oldy);
	}

	public HSCBBCScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HSCBBCScrollView(Context context) {
		super(context);
	}

	public HSCBBCScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public OnScrollChangedCallback getOnScrollChangedCallback() {
		return callback;
	}

	public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		// With no callback set, scrolling behaves as in a plain ScrollView.
		if (callback != null) {
			callback.onScrolled(l, t, oldl, oldt);
		}
	}

}
