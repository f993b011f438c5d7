/*
 * Declares the view handles for the news search fragment: three radio buttons, a radio group, a
 * RecyclerView, a refresh layout, a loading/empty view and a divider, plus the night-mode value.
 * The subclass locates these views and swaps their day or night backgrounds through them.
 */
package com.ixnelia.module_search.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsSearchBinding extends ViewDataBinding {
    @NonNull
    public final BaseLoadingEmptyView emptyView;
    @NonNull
    public final RadioButton radioTabOne;
    @NonNull
    public final RadioButton radioTabTwo;
    @NonNull
    public final RadioButton radioTabThree;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RadioGroup tabRadioGroup;
    @NonNull
    public final View dividerView;
    /**
     * Holds the last value given to the subclass's setIsNight; the subclass treats null as false.
     */
    public Boolean mIsNight;

    /**
     * Arguments must follow the field order. The three RadioButton parameters share a type, so a
     * swapped argument still compiles and styles the wrong tab.
     */
    public FragmentNewsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadingEmptyView emptyView, RadioButton radioTabOne, RadioButton radioTabTwo, RadioButton radioTabThree, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup tabRadioGroup, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.radioTabOne = radioTabOne;
        this.radioTabTwo = radioTabTwo;
        this.radioTabThree = radioTabThree;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabRadioGroup = tabRadioGroup;
        this.dividerView = dividerView;
    }
}
