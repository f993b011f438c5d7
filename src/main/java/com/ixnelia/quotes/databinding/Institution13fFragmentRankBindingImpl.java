/*
 * Binds the ranking fragment layout's night flag to the background of a RelativeLayout held in
 * slot 1. The id map places three views in slots 2 to 4, and slots 0 and 1 hold a NestedScrollView
 * and that RelativeLayout. Dirty bits set by setIsNight and invalidateAll decide whether
 * executeBindings calls ChangeSkinUtils.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class Institution13fFragmentRankBindingImpl extends Institution13fFragmentRankBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slots 0 and 1 are taken by tagged views. The ids do not match
        // the field names: recycler_view_hold fills slot 3 (recyclerView) and
        // emptyFrameViewHoldList fills slot 4 (emptyFrameView).
        sViewsWithIds.put(R.id.select_header_view, 2);
        sViewsWithIds.put(R.id.recycler_view_hold, 3);
        sViewsWithIds.put(R.id.emptyFrameViewHoldList, 4);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // bit 0x1: isNight changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public Institution13fFragmentRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: two tagged views and three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public Institution13fFragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evdevan.comm.base.BaseLoadingEmptyView) bindings[4]
            , (com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView) bindings[3]
            , (com.ixnelia.quotes.institution.view.InstitutionSelectHeaderView) bindings[2]
            );
        // Both tagged views are held and have their tags cleared, but executeBindings uses only
        // rootLayout.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 so the first pass applies the background.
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
        if (BindingVariables.isNight == variableId) {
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
            // OR-ing keeps any pending full-rebind bit from invalidateAll.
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
        // The copy-and-clear under the lock makes a concurrent setIsNight schedule its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightBoolean0 = false;

        // Either bit 0x1 or 0x2 triggers the restyle. For example, right after construction the
        // flags are 0x2 and mIsNight is null, so the background is applied with false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isNight)
                isNightBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, isNightBoolean0);
        }
    }
}
