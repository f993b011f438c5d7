/*
 * A GridView that measures to the full height of all its rows instead of a scrollable window.
 */
package com.ixnelia.newsandlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class OtherGridView extends GridView {
    public OtherGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shifted size fits the measure spec's size bits while still acting as unbounded for
     * AT_MOST.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //解决在scrollview中要显示所有items的问题
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
