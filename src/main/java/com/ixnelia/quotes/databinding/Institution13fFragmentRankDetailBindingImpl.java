/*
 * Binds the ranking detail layout's night flag to the background of its root LinearLayout. Two
 * views come from the id map in slots 1 and 2, and the root sits in slot 0. setIsNight and
 * invalidateAll mark dirty bits and request a rebind. executeBindings reads and clears the bits,
 * then restyles the root through ChangeSkinUtils.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class Institution13fFragmentRankDetailBindingImpl extends Institution13fFragmentRankDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the selection header and slot 2 the table list, matching the casts below. The
        // id baseRecycleView feeds the field baseRecyclerView.
        sViewsWithIds.put(R.id.select_header_view, 1);
        sViewsWithIds.put(R.id.baseRecycleView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // bit 0x1: isNight changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public Institution13fFragmentRankDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public Institution13fFragmentRankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velverio.market.view.tableview.BaseTableRecycleView) bindings[2]
            , (com.ixnelia.quotes.institution.view.InstitutionSelectHeaderView) bindings[1]
            );
        // The root is held here because it is the only view the binding styles.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 so the first pass styles the root.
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
            // Only the isNight id is handled; other ids return false without side effects.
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
            // OR-ing keeps a pending full-rebind bit.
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
        // The flags are copied and cleared under the lock, so a later setter gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightBoolean0 = false;

        // A null flag unboxes to false. For example, flags 0x2 with mIsNight null still restyle
        // the root with false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isNight)
                isNightBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.mboundView0, isNightBoolean0);
        }
    }
}
