package com.velverio.market.module.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * An item view of a list: inflates getLayoutId() into itself, lets the subclass look up its child
 * views in onViewInflated, and shows one item per bind call.
 */
public abstract class BaseAdapterView<T> extends FrameLayout {

    public BaseAdapterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        onViewInflated();
    }

    public abstract int getLayoutId();

    public void onViewInflated() {
    }

    public abstract void bind(T data);
}
