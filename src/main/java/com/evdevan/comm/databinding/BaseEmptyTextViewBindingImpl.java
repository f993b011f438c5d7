/*
 * Skins an empty-state RelativeLayout and its text for night or day. The constructor maps exactly
 * two views by tag, stores them and invalidates all. setIsNight marks bit 0x1 and requests a
 * rebind, and executeBindings takes and clears the bits, then calls ChangeSkinUtils on both views
 * when bit 0x1 or 0x4 is set. isSmall is stored but marks nothing dirty, so setting it alone
 * updates no view.
 */
package com.evdevan.comm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.BR;

public class BaseEmptyTextViewBindingImpl extends BaseEmptyTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // There are no views found only by id; both are found by tag, which matches the 2 slots
        // given to mapBindings.
        sViewsWithIds = null;
    }

    public BaseEmptyTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseEmptyTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlBlank.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests mask 0x5, so 0x4 & 0x5 = 4
                // runs the skin calls.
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

    /**
     * Sends BR.isNight and BR.isSmall to their setters and returns false for any other id. A null
     * or non-Boolean value throws on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((boolean) variable);
        }
        else if (BR.isSmall == variableId) {
            setIsSmall((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
     * does not read it.
     */
    public void setIsSmall(boolean IsSmall) {
        this.mIsSmall = IsSmall;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setIsNight made during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsNight = mIsNight;
        // For example, after setIsNight alone the bits are 0x1, and 0x1 & 0x5 = 1, so both views
        // are reskinned.
        if ((dirtyFlags & 0x5L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rlBlank, IsNight);
            com.evdevan.comm.utils.ChangeSkinUtils.set999ToNightColorBA(this.tvContent, IsNight);
        }
    }
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
