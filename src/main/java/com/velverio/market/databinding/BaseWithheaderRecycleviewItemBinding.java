/*
 * Holds the views of one row in the header-plus-list table: the first column with its container
 * and name area, the movable title layout, the content area, the root, two dividers, the title
 * text and the name text. The constructor assigns each view once. The abstract setIsNight and the
 * nullable isNight field let callers switch the row's skin through this base type.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseWithheaderRecycleviewItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstColumn;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final RelativeLayout moveTitleLayout;
    @NonNull
    public final LinearLayout viewContent;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout firstColumnName;
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView stockName;

    public BaseWithheaderRecycleviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout firstColumn, LinearLayout firstContainer, RelativeLayout moveTitleLayout
        , LinearLayout viewContent, RelativeLayout rootLayout, LinearLayout firstColumnName
        , View dividerFirst, View dividerSecond, TextView titleText, TextView stockName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstColumn = firstColumn;
        this.firstContainer = firstContainer;
        this.moveTitleLayout = moveTitleLayout;
        this.viewContent = viewContent;
        this.rootLayout = rootLayout;
        this.firstColumnName = firstColumnName;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.titleText = titleText;
        this.stockName = stockName;
    }



    public abstract void setIsNight(@Nullable Boolean IsNight);

    /**
     * Null until set; the implementation passes it to the title colouring without unboxing it.
     */
    @Nullable
    public Boolean mIsNight;
}
