/*
 * Binds a layout whose RelativeLayout root holds a LinearLayout with the id ll_menu_dot, and
 * accepts a Boolean isNight variable. The constructor maps the views into an array, stores the
 * root, and calls invalidateAll. invalidateAll sets bit 0x2 and asks for a rebind. executeBindings
 * only clears the flags, because no view attribute here depends on isNight.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.R;

import unnamed.BindingIds;

public class BasePageMenuDotViewBindingImpl extends BasePageMenuDotViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id ll_menu_dot to slot 1 of the bindings array; slot 0 is always the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_menu_dot, 1);
    }
    public final RelativeLayout mboundView0;

    public BasePageMenuDotViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: the root view and the view found by ll_menu_dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BasePageMenuDotViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root so that the tag is no longer set on the live view after the
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // bit.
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
        // Any other id returns false; a non-Boolean value for isNight fails the cast with
        // ClassCastException.
        if (BindingIds.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(Boolean IsNight) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mIsNight = IsNight;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
