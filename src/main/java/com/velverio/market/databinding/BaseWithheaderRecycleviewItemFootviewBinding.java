/*
 * Holds the list footer's layout and text view, assigned once in the constructor, and a nullable
 * isNight value that the implementation stores and reads when colouring them.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWithheaderRecycleviewItemFootviewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView footerText;

    public BaseWithheaderRecycleviewItemFootviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout footerLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Read as false by the implementation when null.
     */
    @Nullable
    public Boolean mIsNight;
}
