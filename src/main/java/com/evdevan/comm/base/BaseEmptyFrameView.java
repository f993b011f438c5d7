package com.evdevan.comm.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loading / empty / error frame as the layouts name it: BaseLoadingEmptyView, which reads the
 * BaseEmptyFrameView attributes.
 */
public class BaseEmptyFrameView extends BaseLoadingEmptyView {

    public BaseEmptyFrameView(Context context) {
        super(context);
    }

    public BaseEmptyFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEmptyFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
