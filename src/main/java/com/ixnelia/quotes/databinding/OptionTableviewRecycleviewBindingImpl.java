/*
 * Builds the table screen's binding from a 13-slot view array and applies isNight to the two
 * dividers, the title and both background layouts. Slots 0 to 4 come from binding tags and have
 * their tags cleared, and slots 5 to 12 are found by id through sViewsWithIds. setVariable and
 * setIsNight set flag 0x1 and request a rebind, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under synchronized(this), then makes five ChangeSkinUtils calls with one
 * unboxed value.
 */
package com.ixnelia.quotes.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class OptionTableviewRecycleviewBindingImpl extends OptionTableviewRecycleviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 5 to 12; the header scroll and recycler views, the refresh layout, the
        // item list, relatlayout and the empty view are never recolored here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_header_left, 5);
        sViewsWithIds.put(R.id.recycler_view_header_left, 6);
        sViewsWithIds.put(R.id.scrollview_header, 7);
        sViewsWithIds.put(R.id.recycler_view_header, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recycler_view_item, 10);
        sViewsWithIds.put(R.id.relatlayout, 11);
        sViewsWithIds.put(R.id.emptyFrameView, 12);
    }

    public OptionTableviewRecycleviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots cover index 0 to 12, with 12 used by emptyFrameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    public OptionTableviewRecycleviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (com.evdevan.comm.base.BaseLoadingEmptyView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnelia.quotes.option.view.BaseTableScrollView2) bindings[7]
            , (com.ixnelia.quotes.option.view.BaseTableScrollViewLeft) bindings[5]
            );
        // Only the tagged slots 0 to 4 have their tags cleared; views found by id keep theirs.
        this.dividerLeft.setTag(null);
        this.dividerRight.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass with flag 0x2 so colors are applied before isNight is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x2, not ORed, which is still enough to pass the 0x3
                // mask.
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
        // Returns false for any id other than BindingVariables.isNight.
        if (BindingVariables.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Flag 0x1 marks a changed isNight, and it is set under the lock that executeBindings
            // uses.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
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
            // Copying and zeroing in one locked block keeps an update made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightGet = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isNight becomes false here.
            isNightGet = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views use the same unboxed flag in one pass, so they cannot show mixed
            // themes after a pass.
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.dividerLeft, isNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.dividerRight, isNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.titleView, isNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.contentLayout, isNightGet);
            // Both contentLayout and the root get setBaseBackgroundCl.
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, isNightGet);
        }
    }
    // dirty flags: 0x1 isNight changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
