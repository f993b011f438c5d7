/*
 * Binds the pop-up selection list. Construction maps five views, clears the root tag and calls
 * invalidateAll, which sets bit 0x2 and requests a rebind. setIsNight only stores the value, and
 * executeBindings only clears the flags, so no view here is restyled by isNight.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velverio.market.R;

import unnamed.BindingIds;

public class BaseSelectListPopBindingImpl extends BaseSelectListPopBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two arrow images take slots 1 and 2, the pop layout slot 3, and the list slot 4;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.sanjiao, 1);
        sViewsWithIds.put(R.id.sanjiao_middle, 2);
        sViewsWithIds.put(R.id.popLayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public BaseSelectListPopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BaseSelectListPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent constructor: the root, pop layout, list, side arrow
        // and middle arrow.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        // The root is the only tagged view, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, replacing any pending bits.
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
        if (BindingIds.isNight == variableId) {
            // A non-Boolean value for isNight fails the cast with ClassCastException; any other id
            // returns false.
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag without setting a dirty bit or requesting a rebind.
     */
    public void setIsNight(Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Leaves hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
