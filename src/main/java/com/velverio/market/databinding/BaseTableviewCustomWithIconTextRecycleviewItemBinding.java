/*
 * Holds the views of a list item layout whose main text is an AutoFitTextView as public final
 * fields. They are filled once by the constructor from the arguments a subclass passes, together
 * with the nullable isNight flag that the subclass reads during binding. Callers must null-check
 * fields annotated @Nullable, namely horizontalScrollview, llFirstContiner and tvNameSuffixText.
 * The others are declared non-null.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.view.AutoFitTextView;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import com.velverio.market.view.tableview.view.NoTouchRelativeLayout;

public abstract class BaseTableviewCustomWithIconTextRecycleviewItemBinding extends ViewDataBinding {
    @Nullable
    public final BaseTableScrollView horizontalScrollview;
    @NonNull
    public final LinearLayout itemClickLl;
    @NonNull
    public final LinearLayout llChildMove;
    @Nullable
    public final LinearLayout llFirstContiner;
    @NonNull
    public final NoTouchRelativeLayout moveLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final View transactionItemSplitLine;
    @Nullable
    public final TextView tvNameSuffixText;
    @NonNull
    public final TextView tvSecondaryText;
    @NonNull
    public final AutoFitTextView tvText;

    /**
     * Boxed, so it is null until setIsNight is first called. The implementation passes it unboxed
     * with null as false to two setters and boxed to one.
     */
    public Boolean mIsNight;

    /**
     * Arguments are taken positionally from the implementation's bindings array, so their order
     * here must match the casts there.
     */
    public BaseTableviewCustomWithIconTextRecycleviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseTableScrollView horizontalScrollview, LinearLayout itemClickLl, LinearLayout llChildMove, LinearLayout llFirstContiner, NoTouchRelativeLayout moveLayout, RelativeLayout rootLayout, View transactionItemSplitLine, TextView tvNameSuffixText, TextView tvSecondaryText, AutoFitTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScrollview = horizontalScrollview;
        this.itemClickLl = itemClickLl;
        this.llChildMove = llChildMove;
        this.llFirstContiner = llFirstContiner;
        this.moveLayout = moveLayout;
        this.rootLayout = rootLayout;
        this.transactionItemSplitLine = transactionItemSplitLine;
        this.tvNameSuffixText = tvNameSuffixText;
        this.tvSecondaryText = tvSecondaryText;
        this.tvText = tvText;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setIsNight(@Nullable Boolean isNight);
}
