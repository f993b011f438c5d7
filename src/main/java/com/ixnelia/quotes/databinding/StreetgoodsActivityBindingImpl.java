/*
 * Connects a layout's views to StreetgoodsActivityBinding without any bound variables. It finds
 * five views by id and the root by position, and keeps a one-bit dirty flag that the rebind
 * machinery sees as pending until executeBindings clears it.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

public class StreetgoodsActivityBindingImpl extends StreetgoodsActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are filled by looking up these ids; slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mar_lll, 1);
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.viewLine, 3);
        sViewsWithIds.put(R.id.viewLine1, 4);
        sViewsWithIds.put(R.id.newstock_listing_market_pListview, 5);
    }
    public long mDirtyFlags = -1L;

    public StreetgoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 sizes the bindings array: the root at slot 0 plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StreetgoodsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.pulltorefresh.library.PullToRefreshListView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.evdevan.comm.view.TopTitleView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the root's binding tag after mapping, then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once it is set, hasPendingBindings reports true until the
                // next executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
