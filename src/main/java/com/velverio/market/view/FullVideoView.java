/*
 * Video view that takes exactly the space its parent's measure specs offer instead of sizing
 * itself to the video.
 */
package com.velverio.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

/**
 * 调整VideoView布局
 */
public class FullVideoView extends VideoView{
    public FullVideoView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 0, this returns the spec size for exact or at-most specs and 0 for
        // unspecified ones.
        int width = View.getDefaultSize(0,widthMeasureSpec);
        int height = View.getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public FullVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
