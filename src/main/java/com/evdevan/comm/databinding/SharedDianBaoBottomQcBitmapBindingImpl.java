/*
 * Locates the four id-bearing views of the shared_dian_bao_bottom_qc_bitmap layout, plus its
 * RelativeLayout root, and passes them to the base class. With no variables or observed fields,
 * the dirty mask only records whether a pass is pending. invalidateAll sets it to 0x1, and
 * executeBindings clears it without touching any view.
 */
package com.evdevan.comm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public class SharedDianBaoBottomQcBitmapBindingImpl extends SharedDianBaoBottomQcBitmapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot other than 0 comes from the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qc_ct_layout, 1);
        sViewsWithIds.put(R.id.tvlogoname, 2);
        sViewsWithIds.put(R.id.tvlogoslogan, 3);
        sViewsWithIds.put(R.id.ivQrCode, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public SharedDianBaoBottomQcBitmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SharedDianBaoBottomQcBitmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; accordingly, onFieldChange below always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag so that the tag is free after construction.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Stays true from construction until the first executeBindings, because the
            // constructor's invalidateAll leaves 0x1 set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
