/*
 * Declares the handles for a search result fragment layout: a title row and its text, a content
 * area, a RecyclerView and a loading/empty view, plus the night-mode value. The subclass finds
 * these views and restyles the title row and root from the flag.
 */
package com.ixnelia.module_search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseLoadingEmptyView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final BaseLoadingEmptyView emptyView;
    @NonNull
    public final LinearLayout searchTitleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout searchContentLayout;
    @NonNull
    public final TextView titleText;
    public Boolean mIsNight;

    /**
     * Arguments must follow the field order, since the subclass fills them from fixed slots of its
     * bindings array.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadingEmptyView emptyView, LinearLayout searchTitleLayout, RecyclerView recyclerView, RelativeLayout searchContentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.searchTitleLayout = searchTitleLayout;
        this.recyclerView = recyclerView;
        this.searchContentLayout = searchContentLayout;
        this.titleText = titleText;
    }
}
