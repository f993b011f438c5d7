/*
 * Stores a nullable night flag and repaints views from it, using two dirty bits. setIsNight (also
 * reached through setVariable) stores the flag, sets bit 0x1 and requests a rebind. invalidateAll,
 * which the constructor calls last, sets bit 0x2. executeBindings takes and clears the bits under
 * the lock, reads a null flag as false, and passes the result to ChangeSkinUtils.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import unnamed.BindingVariables;

/**
 * Applies the night flag to three views: the root layout, the divider view and the typeT view (field view).
 * isNight is the only variable this binding accepts.
 */
public class OptionTypeTItem2BindingImpl extends OptionTypeTItem2Binding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final View mboundView2;

    // holds whether it needs to be bound
    public long mDirtyFlags = -1L;
    /**
     * There are three binding slots: 0 is the root, 1 is the typeT view and 2 is the divider view.
     * sViewsWithIds is null, so every slot is filled from a tagged view.
     */
    public OptionTypeTItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    public OptionTypeTItem2BindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero local fields are passed because no observable field is watched. Slot 1 is cast to
        // RelativeLayoutTypeT and becomes the inherited view field.
        super(bindingComponent, root, 0
                , (com.ixnelia.quotes.option.view.RelativeLayoutTypeT) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each tag-found view has its tag cleared once it is stored in its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Runs last so the first pass repaints every view even if setIsNight is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means repaint everything. The plain assignment replaces any pending
                // bits, including the -1 set at creation.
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
            // A value that is not a Boolean throws ClassCastException. A null value is accepted
            // and later read as false.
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
            // The OR adds the change bit without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BindingVariables.isNight);
            super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the clear happen in one lock. A setIsNight that races this pass
            // therefore sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean IsNightBooleanValue = false;
        Boolean IsNight = this.mIsNight;

        // Either bit triggers a repaint. Example: construction followed by setIsNight(true) leaves
        // 0x3, and 0x3 & 0x3 is nonzero, so true reaches all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // read IsNight.booleanValue()
            IsNightBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(IsNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBarCl(this.mboundView0, IsNightBooleanValue);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView2, IsNightBooleanValue);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBarCl(this.view, IsNightBooleanValue);
        }
    }
}
