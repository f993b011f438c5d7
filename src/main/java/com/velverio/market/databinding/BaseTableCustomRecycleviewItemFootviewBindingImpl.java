/*
 * Applies the night flag to the footer container's background. setIsNight stores the value, sets
 * dirty bit 0 and requests a rebind. invalidateAll, called once from the constructor, sets bit 1.
 * executeBindings later takes and clears the flags under the lock; if either bit is set, it
 * unboxes the flag and passes it to ChangeSkinUtils. No view is mapped by ID, so mapBindings fills
 * a single slot with the root, which is the footer container itself.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;

import unnamed.BindingIds;

public class BaseTableCustomRecycleviewItemFootviewBindingImpl extends BaseTableCustomRecycleviewItemFootviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ID lookup is needed; the only slot is the root, found by its binding tag.
        sViewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A setIsNight call that lands
        // after this point leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;

        boolean isNightJavaLangBooleanFalse = false;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the background is applied even before isNight has been set.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null flag into false, so an unset isNight reaches
                // ChangeSkinUtils as false.
                isNightJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setBaseBackgroundItemClickCL(this.footContainer, isNightJavaLangBooleanFalse);
        }
    }
    // dirty flag: bit 0 marks a changed isNight, bit 1 a full rebind
    public  long mDirtyFlags = -1;
    public BaseTableCustomRecycleviewItemFootviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BaseTableCustomRecycleviewItemFootviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.footContainer.setTag(null);
        setRootTag(root);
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
        // Only the isNight id is accepted; any other id returns false to tell the caller the
        // variable is not part of this layout. The value must be a Boolean or null because of the
        // cast.
        if (BindingIds.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // OR-ing keeps bit 1 if a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
