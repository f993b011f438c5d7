package com.velverio.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A divider line whose colour follows the skin (setBgColor).
 */
public class DividerView extends View {

    public DividerView(Context context) {
        super(context);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }
}
