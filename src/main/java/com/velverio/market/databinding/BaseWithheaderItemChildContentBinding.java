/*
 * Holds the container and the two text views of a child content row, each set once by the
 * constructor, plus a nullable isNight value that subclasses store.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWithheaderItemChildContentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubContent;

    public BaseWithheaderItemChildContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlContainer, TextView tvContent, TextView tvSubContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.tvContent = tvContent;
        this.tvSubContent = tvSubContent;
    }

    /**
     * Null until a subclass setter stores a value, so any reader must handle null.
     */
    @Nullable
    public Boolean mIsNight;
}
