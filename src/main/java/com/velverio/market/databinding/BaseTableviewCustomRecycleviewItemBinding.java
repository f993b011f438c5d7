/*
 * Holds the views of a list item layout as public final fields, set once by the constructor from
 * whatever a subclass passes. It also holds the nullable isNight flag that the subclass reads when
 * binding. Callers must null-check fields annotated @Nullable, such as horizontalScrollview,
 * ivRightIcon, llFirstColum, llFirstContiner and rlFirstColumName. The other fields are declared
 * non-null.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.view.tableview.view.BaseTableScrollView;
import com.velverio.market.view.tableview.view.NoTouchRelativeLayout;

public abstract class BaseTableviewCustomRecycleviewItemBinding extends ViewDataBinding {
    @Nullable
    public final BaseTableScrollView horizontalScrollview;
    @NonNull
    public final LinearLayout itemClickLl;
    @Nullable
    public final ImageView ivRightIcon;
    @NonNull
    public final LinearLayout llChildMove;
    @Nullable
    public final LinearLayout llFirstColum;
    @Nullable
    public final LinearLayout llFirstContiner;
    @NonNull
    public final NoTouchRelativeLayout moveLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final RelativeLayout rlFirstColumName;
    @NonNull
    public final View transactionItemSplitLine;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvName;

    /**
     * Boxed, so it is null until setIsNight is first called. The implementation converts null to
     * false for two of its three setters.
     */
    public Boolean mIsNight;

    /**
     * Each argument is taken positionally from the subclass's bindings array, so this parameter
     * order must match the order of the casts in the implementation's constructor.
     */
    public BaseTableviewCustomRecycleviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTableScrollView horizontalScrollview, LinearLayout itemClickLl, ImageView ivRightIcon, LinearLayout llChildMove, LinearLayout llFirstColum, LinearLayout llFirstContiner, NoTouchRelativeLayout moveLayout, RelativeLayout rootLayout, RelativeLayout rlFirstColumName, View transactionItemSplitLine, TextView tvContent1, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScrollview = horizontalScrollview;
        this.itemClickLl = itemClickLl;
        this.ivRightIcon = ivRightIcon;
        this.llChildMove = llChildMove;
        this.llFirstColum = llFirstColum;
        this.llFirstContiner = llFirstContiner;
        this.moveLayout = moveLayout;
        this.rootLayout = rootLayout;
        this.rlFirstColumName = rlFirstColumName;
        this.transactionItemSplitLine = transactionItemSplitLine;
        this.tvContent1 = tvContent1;
        this.tvName = tvName;
    }

    /**
     * Implementations store the value and schedule a rebind that recolors the bound views.
     */
    public abstract void setIsNight(@Nullable Boolean isNight);
}
