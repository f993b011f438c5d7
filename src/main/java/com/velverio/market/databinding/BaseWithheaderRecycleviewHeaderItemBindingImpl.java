/*
 * Binds a list header item and colours its header text for day or night. Neither view has an entry
 * in an ID table, so mapBindings finds the root at slot 0 and the text at slot 1 by their binding
 * tags, which the constructor then clears. setIsNight stores the flag, sets bit 0x1 and requests a
 * rebind. executeBindings reads and clears the flags under the lock and unboxes isNight, with null
 * taken as false, before calling ChangeSkinUtils.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;

import unnamed.BindingIds;

public class BaseWithheaderRecycleviewHeaderItemBindingImpl extends BaseWithheaderRecycleviewHeaderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public BaseWithheaderRecycleviewHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BaseWithheaderRecycleviewHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass colours the text even if isNight was never
        // set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.isNight == variableId) {
            // The Boolean cast lets null through; executeBindings treats it as false.
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        // Defers the colour change to the next binding pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a concurrent setIsNight from being lost: its bit is
            // set again and another pass follows.
            mDirtyFlags = 0;
        }
        // isNight
        java.lang.Boolean IsNight = mIsNight;

        boolean androidDatabindingViewDataBindingSafeUnboxIsNight = false;
        // Either bit in 0x3 triggers the colouring; after a setter the flags are 0x1, and 0x1 &
        // 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                if (IsNight != null) {
                    // read isNight.booleanValue()
                    androidDatabindingViewDataBindingSafeUnboxIsNight = IsNight.booleanValue();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setA6A9B6To666B74Color(this.headerText, androidDatabindingViewDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
