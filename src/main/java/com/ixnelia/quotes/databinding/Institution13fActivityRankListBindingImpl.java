/*
 * Connects the ranked-list screen layout to its night-mode flag, restyling only the root's
 * background when the flag changes. The static id map lets mapBindings place five views into slots
 * 1 to 5, and the root sits in slot 0. setIsNight and invalidateAll mark dirty bits and request a
 * rebind. executeBindings later consumes those bits and calls ChangeSkinUtils once per pass.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class Institution13fActivityRankListBindingImpl extends Institution13fActivityRankListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the bindings array. The slots must match the
        // casts in the three-argument constructor: for example, slot 1 is the title view and slot
        // 5 the view pager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 1);
        sViewsWithIds.put(R.id.compose_status_bar, 2);
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.compose_view_title, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // bit 0x1: isNight changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public Institution13fActivityRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public Institution13fActivityRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.evdevan.comm.view.TopTitleView) bindings[1]
            , (com.velverio.market.view.viewpager.NoScrollViewPager) bindings[5]
            );
        // The root is the only view a binding expression writes to, so it is the only one kept
        // here and stripped of its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 so the first pass applies the background even if setIsNight
        // is never called.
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
            // This sets bit 0x1 without clearing the others, so a pending full rebind from
            // invalidateAll survives.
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
        // Taking and zeroing the flags under the lock lets a concurrent setter schedule a new pass
        // rather than be absorbed by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightBoolean0 = false;

        // Mask 0x3 fires for both a flag change and a full rebind. For example, with mIsNight null
        // and flags 0x2, safeUnbox yields false and the background is still applied with false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isNight)
                isNightBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.mboundView0, isNightBoolean0);
        }
    }
}
