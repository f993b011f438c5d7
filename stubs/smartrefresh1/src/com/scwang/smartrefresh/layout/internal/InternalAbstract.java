// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by the registry: a header or footer view with do-nothing callbacks.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getView() {
        return this;
    }

    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * The colors are ignored in this stub, whereas in the library ClassicsHeader and
     * ClassicsFooter take the first as their background and the second as their accent color.
     */
    public void setPrimaryColors(int... colors) {
    }

    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
