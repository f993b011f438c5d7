/*
 * Binds the latest-transaction item layout to a nullable Boolean isNight and restyles the root
 * RelativeLayout, tvSecondary and tvTertiary through ChangeSkinUtils. Setting isNight sets dirty
 * bit 0x1, a full invalidate sets 0x2, and executeBindings clears the bits under the lock and
 * reapplies all three styles when either bit was set. tvPrice and ivTradeDirection are mapped by
 * id only and never restyled here.
 */
package com.solvanix.crypto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvanix.crypto.R;

import unnamed.BR;

public class CryptoItemLatestTransactionBindingImpl extends CryptoItemLatestTransactionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_price and iv_trade_direction get slots 3 and 4, so the array size 5 passed to
        // mapBindings must reach index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.iv_trade_direction, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public CryptoItemLatestTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CryptoItemLatestTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTertiary is slot 1 and tvSecondary slot 2, the reverse of the parameter order, so
        // these indices must match the layout's binding tags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the views that were found by tag.
        this.mboundView0.setTag(null);
        this.tvSecondary.setTag(null);
        this.tvTertiary.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass styles the views even if isNight stays
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x2 alone still triggers the full restyle.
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
        // Returns false for other ids so callers can tell the variable was not taken.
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
        // Stores the value unguarded, then marks bit 0x1 under the lock, notifies observers of
        // isNight and schedules a rebind.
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
            // Copy and clear under one lock so a concurrent setter always leaves a bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightValue = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: TRUE gives true, and FALSE or null gives false, the day styling.
                if (isNight != null) {
                    // read isNight
                    isNightValue = isNight;
                }
        }
        // Any call that reaches here applies all three styles together; there is no per-view dirty
        // check.
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.mboundView0, isNightValue);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333ToC(this.tvSecondary, isNightValue);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666To8E8E92Colorbg(this.tvTertiary, isNightValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
