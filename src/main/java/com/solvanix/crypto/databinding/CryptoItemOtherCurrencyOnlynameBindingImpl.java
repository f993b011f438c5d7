/*
 * Binds the currency-name item layout to a nullable Boolean isNight and restyles the tvName text
 * and a second text view, mboundView2, through ChangeSkinUtils. setIsNight sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings clears the bits under the lock and applies both styles
 * when either was set. The icon is found by id only and is not restyled.
 */
package com.solvanix.crypto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanix.crypto.R;

import unnamed.BR;

public class CryptoItemOtherCurrencyOnlynameBindingImpl extends CryptoItemOtherCurrencyOnlynameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the icon is found by id, at slot 3, so mapBindings receives a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;

    public CryptoItemOtherCurrencyOnlynameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CryptoItemOtherCurrencyOnlynameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is slot 0, the layout's root view, and tvName is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the binding tags on the views that were found by tag.
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ensures a first styling pass even if isNight is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 bit is replaced, yet 0x2 still triggers the same full restyle.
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
        // Unknown ids return false; isNight must be a Boolean or null.
        if (BR.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        // The value is stored outside the lock, and only the dirty bit is guarded.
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
            // Taking and clearing the bits in one locked step lets a setter that runs during the
            // pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightValue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null maps to false, so an unset flag uses the day styling.
                if (isNight != null) {
                    // read isNight
                    isNightValue = isNight;
                }
        }
        // Both views are restyled together whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView2, isNightValue);
            com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.tvName, isNightValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
