/*
 * Binds the row layout whose root is a RelativeLayout. mapBindings walks the inflated tree into a
 * 19-slot array: slot 0 is the root, and slots 1 to 18 are the views listed in sViewsWithIds. The
 * base class keeps those 18 as typed fields. One dirty-flag word ties invalidateAll,
 * hasPendingBindings and executeBindings together, and it is always read and written under the
 * binding's own lock. The isNight variable is stored apart from that word. Construction ends by
 * marking the binding dirty and requesting a rebind.
 */
package com.ixnelia.module_watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.module_watchlist.R;
import com.ixnelia.watchlist.ui.view.MyStockSimpleOLChart;
import com.velverio.market.view.tableview.view.BaseTableScrollView;

public class MystockNewItemMoveLayoutBindingImpl extends MystockNewItemMoveLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the root and the ids listed
        // below.
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array, and the slot numbers must match
        // the casts in the private constructor. For example, R.id.stockPrice goes to slot 18, the
        // last argument, cast to TextView. R.id.scrollView goes to slot 12, cast to
        // BaseTableScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extraPriceLayout, 1);
        sViewsWithIds.put(R.id.itemBackground, 2);
        sViewsWithIds.put(R.id.itemBottomLayout, 3);
        sViewsWithIds.put(R.id.itemClickState, 4);
        sViewsWithIds.put(R.id.itemLeftLayout, 5);
        sViewsWithIds.put(R.id.itemRightLayout, 6);
        sViewsWithIds.put(R.id.itemTopLayout, 7);
        sViewsWithIds.put(R.id.marketLabel, 8);
        sViewsWithIds.put(R.id.panHouChange, 9);
        sViewsWithIds.put(R.id.panHouChangePercent, 10);
        sViewsWithIds.put(R.id.panHouPrice, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.simpleOlChart, 13);
        sViewsWithIds.put(R.id.stockChangePercent, 14);
        sViewsWithIds.put(R.id.stockCode, 15);
        sViewsWithIds.put(R.id.stockName, 16);
        sViewsWithIds.put(R.id.stockNameParent, 17);
        sViewsWithIds.put(R.id.stockPrice, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public MystockNewItemMoveLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is slot 0 for the root plus the 18 id slots numbered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MystockNewItemMoveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange has nothing to match.
        // The arguments follow slot order 1 to 18, and a view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (BaseTableScrollView) bindings[12]
            , (MyStockSimpleOLChart) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // This clears the root's own tag. setRootTag then stores this binding on the root view,
        // which is how DataBindingUtil finds the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0 replaces the all-ones value the field starts with. From here
                // until executeBindings takes the flags, they read 1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind instead of binding at once, so hasPendingBindings
        // stays true until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the ones in invalidateAll and executeBindings. It also keeps the 64-bit
        // read whole, because a long read is not guaranteed atomic without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.isNight is accepted. A null value passes, but any value that is not a Boolean
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            // Any other id leaves every field untouched and reports false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        // This only stores the value. Unlike invalidateAll, it neither sets a dirty flag nor
        // requests a rebind.
        this.mIsNight = IsNight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every reported change falls through to false and asks for no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means an invalidateAll racing with this call
            // either lands before and is consumed, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
