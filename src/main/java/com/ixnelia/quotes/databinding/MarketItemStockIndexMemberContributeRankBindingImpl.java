/*
 * Maps the eight views of a member contribution-rank row into the parent binding's fields and
 * binds no variables or expressions. The constructor maps the views, clears the root's tag and
 * invalidates with flag 0x1. executeBindings only zeroes the flags, so hasPendingBindings turns
 * false after the first pass.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import com.ixnelia.quotes.R;

public class MarketItemStockIndexMemberContributeRankBindingImpl extends MarketItemStockIndexMemberContributeRankBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 are the id-mapped row views; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_stock, 1);
        sViewsWithIds.put(R.id.tv_stock_name, 2);
        sViewsWithIds.put(R.id.tv_stock_code, 3);
        sViewsWithIds.put(R.id.tv_gxds, 4);
        sViewsWithIds.put(R.id.tv_zdf, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.stock_contribution_item_divider, 7);
    }

    public MarketItemStockIndexMemberContributeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public MarketItemStockIndexMemberContributeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order, so slots are not in sequence;
        // for example, slot 1 is passed first and slot 0 second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, the only flag this binding uses, so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here; every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all a pass does, since no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
