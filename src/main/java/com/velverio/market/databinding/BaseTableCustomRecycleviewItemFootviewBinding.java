/*
 * Declares the footer item binding. It exposes the footer LinearLayout and holds a nullable
 * isNight flag, which the generated implementation stores and applies to the footer's background
 * on its next binding pass.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTableCustomRecycleviewItemFootviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout footContainer;

    /**
     * Boxed, so it stays null until setIsNight is first called.
     */
    public Boolean mIsNight;

    public BaseTableCustomRecycleviewItemFootviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footContainer = footContainer;
    }

    public abstract void setIsNight(@Nullable Boolean isNight);
}
