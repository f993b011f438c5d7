/*
 * Maps the seven views of the hot-plate row into the parent's fields and keeps the root
 * LinearLayout in its own field. It applies no expressions: executeBindings only clears the dirty
 * flags. isNight is accepted through setVariable and stored, but storing it neither sets a flag
 * nor requests a rebind, so the views keep their inflated styling.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class MarketItemHotPlateMoreBindingImpl extends MarketItemHotPlateMoreBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 come from ids; slot 0 is the root, held here as mboundView0.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.rl_stock, 2);
        sViewsWithIds.put(R.id.tv_stock_name, 3);
        sViewsWithIds.put(R.id.tv_block_zdf, 4);
        sViewsWithIds.put(R.id.tv_block_name, 5);
        sViewsWithIds.put(R.id.hot_plan_divider3, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public MarketItemHotPlateMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MarketItemHotPlateMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not a parent field, so it is kept here and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass; with nothing bound, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // isNight is recognised, so true is returned for it and false for any other id.
        if (BindingVariables.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(java.lang.Boolean IsNight) {
        // Only the field changes; no flag is set and no rebind follows from this call.
        this.mIsNight = IsNight;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
