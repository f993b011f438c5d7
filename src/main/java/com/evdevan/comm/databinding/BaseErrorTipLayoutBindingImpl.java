/*
 * Binds base_error_tip_layout, whose root view is a BaseLoadingEmptyView, and stores a nullable
 * isNight value without applying it. setIsNight only assigns the field, and executeBindings only
 * clears the dirty bits, so no view changes on any call. invalidateAll still marks bit 0x2 and
 * requests a rebind, which keeps hasPendingBindings true until the next pass.
 */
package com.evdevan.comm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.BR;

public class BaseErrorTipLayoutBindingImpl extends BaseErrorTipLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public BaseErrorTipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 is just the root view in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BaseErrorTipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdevan.comm.base.BaseLoadingEmptyView) bindings[0]
            );
        this.emptyFrameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stays set until executeBindings clears it, so hasPendingBindings reports
                // true until then.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast to Boolean accepts null, so setVariable(BR.isNight, null) stores null rather
        // than throwing.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns only: no dirty bit, notification or rebind follows.
     */
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit whichever were set, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
