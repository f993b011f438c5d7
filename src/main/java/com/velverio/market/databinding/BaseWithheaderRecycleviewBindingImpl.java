/*
 * Binds the header-plus-list layout and paints the list and its container with the day or night
 * background. The constructor fills a three-slot array: the container at slot 0 and the list at
 * slot 1 come from binding tags, and the header comes from its ID at slot 2. setIsNight stores the
 * flag, sets bit 0x1 and requests a rebind, while setIsEnabled only stores its value.
 * executeBindings takes and clears the flags under the lock, unboxes isNight with null read as
 * false, then recolours both views.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BaseWithheaderRecycleviewBindingImpl extends BaseWithheaderRecycleviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header view is the only view found by ID; its slot is 2.
        sViewsWithIds.put(R.id.baseHeaderView, 2);
    }

    public BaseWithheaderRecycleviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BaseWithheaderRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velverio.market.view.tableview.BaseHeaderView) bindings[2]
            , (com.velverio.market.view.tableview.BaseRefreshRecycleView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags through which mapBindings found the list and the container.
        this.recycleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here; no code in this class sets 0x2.
                mDirtyFlags = 0x4L;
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
            setIsNight((Boolean) variable);
        }
        else if (BindingIds.isEnabled == variableId) {
            // Handled and reported as set, though it affects no view.
            setIsEnabled((Boolean) variable);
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
            // Bit 0x1 marks isNight as changed and pairs with 0x4 in the mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        super.requestRebind();
    }
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        // No dirty bit or rebind request follows, so the value is only kept in the field.
        this.mIsEnabled = IsEnabled;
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
            mDirtyFlags = 0;
        }
        // isNight
        java.lang.Boolean IsNight = mIsNight;

        boolean androidDatabindingViewDataBindingSafeUnboxIsNight = false;
        // 0x5 covers the isNight bit and the full-rebind bit; after construction the flags are
        // 0x4, and 0x4 & 0x5 = 4, so the views are painted.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null isNight leaves the default false, so an unset flag is applied as false.
                if (IsNight != null) {
                    // read isNight.booleanValue()
                    androidDatabindingViewDataBindingSafeUnboxIsNight = IsNight.booleanValue();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The list and the container get their colour from one unboxed value, so they always
            // switch together.
            ChangeSkinUtils.setBaseBackgroundCl(this.recycleView, androidDatabindingViewDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBaseBackgroundCl(this.container, androidDatabindingViewDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
