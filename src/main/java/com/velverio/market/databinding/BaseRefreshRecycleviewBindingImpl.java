/*
 * Binds the refreshable list layout and restyles only the root background for night mode.
 * setIsNight sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the flags under lock, unboxes isNight, and calls
 * ChangeSkinUtils.setBaseBackgroundCl on the root layout when either bit is set.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingIds;

public class BaseRefreshRecycleviewBindingImpl extends BaseRefreshRecycleviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; the root at slot 0 is the only tagged view.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        // The id recycler_view_item backs the recyclerView field, and emptyFrameView backs
        // emptyView.
        sViewsWithIds.put(R.id.recycler_view_item, 2);
        sViewsWithIds.put(R.id.emptyFrameView, 3);
    }

    public BaseRefreshRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaseRefreshRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseLoadingEmptyView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Only the root had a lookup tag, so it is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the first pass to apply the background even if isNight is never
                // set.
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
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout.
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
        this.mIsNight = IsNight;
        synchronized(this) {
            // The lock pairs with the read-and-reset in executeBindings, so this bit is never
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told at once; the view itself changes only when the queued pass runs.
        notifyPropertyChanged(BindingIds.isNight);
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
            // Zeroing here, before the views are touched, lets a change made during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;
        boolean isNightAndroidDataBindingSafeUnboxIsNight = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox maps null to false, so the day background is used until a value is
                // set.
                isNightAndroidDataBindingSafeUnboxIsNight = ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves 0x2, and setIsNight(true) then adds 0x1, giving 0x3.
            // One pass applies the night background and clears both bits.
            ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, isNightAndroidDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
