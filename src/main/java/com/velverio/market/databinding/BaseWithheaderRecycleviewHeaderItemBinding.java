/*
 * Holds the header item's text view, assigned once in the constructor, and a nullable isNight
 * value that the implementation sets and reads.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWithheaderRecycleviewHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;

    public BaseWithheaderRecycleviewHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    @Nullable
    public Boolean mIsNight;
}
