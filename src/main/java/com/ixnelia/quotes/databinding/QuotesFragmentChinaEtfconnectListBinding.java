/*
 * Base holder for a fragment layout containing one table list. The constructor stores the list as
 * recycleView. setIsNight, left to the subclass, feeds the primitive isNight flag.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.view.tableview.BaseTableRecycleView;

public abstract class QuotesFragmentChinaEtfconnectListBinding extends ViewDataBinding {
    @NonNull
    public final BaseTableRecycleView recycleView;

    // bindable
    public boolean isNight;

    /**
     * baseRecycleHSView becomes the recycleView field.
     */
    public QuotesFragmentChinaEtfconnectListBinding(@Nullable Object _bindingComponent
            , @NonNull View _root, int _localFieldCount
            , BaseTableRecycleView baseRecycleHSView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = baseRecycleHSView;
    }

    public abstract void setIsNight(boolean IsNight);
}
