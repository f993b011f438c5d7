/*
 * Binds one layout to a single nullable Boolean, isNight, and restyles two of its text views for
 * day or night. setIsNight sets dirty bit 0x1 and invalidateAll sets bit 0x2; either bit makes the
 * next executeBindings pass call ChangeSkinUtils with the resolved flag for mboundView2 and
 * tvTitle. mDirtyFlags is the state shared between the setters and executeBindings, and it is read
 * and written under this object's lock. The views stored as ctyptoType, recycler_view and
 * emptyFrameView are only looked up and passed on, never restyled here.
 */
package com.solvanix.crypto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanix.crypto.R;

import unnamed.BR;

public class CryptoFragmentOtherCurrencyListOnlynameBindingImpl extends CryptoFragmentOtherCurrencyListOnlynameBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id are placed at indices 3 to 5 of the bindings array, and tagged views
        // fill 0 to 2, so the size 6 passed to mapBindings must cover index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctyptoType, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.emptyFrameView, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public CryptoFragmentOtherCurrencyListOnlynameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 6-slot array and hands it to the array constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CryptoFragmentOtherCurrencyListOnlynameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.evdevan.comm.base.BaseLoadingEmptyView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.ctyptoType.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies colours even if setIsNight is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Any other variable id is refused with false; a non-Boolean value for isNight throws
        // ClassCastException at the cast.
        if (BR.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNight);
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
            // Snapshot and clear together under the lock, so a setIsNight arriving mid-pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightValue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null isNight stays false, so unset means the day colours.
                if (isNight != null) {
                    // read isNight
                    isNightValue = isNight;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView2, isNightValue);
            com.evdevan.comm.utils.ChangeSkinUtils.setA6A9B6To666B74Color(this.tvTitle, isNightValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
