/*
 * Implements the title-bar binding. At construction it finds the root and the ten views that have
 * ids, hands them to the base class, tags the root and marks everything dirty. setIsNight only
 * stores the value. setListener stores the listener and routes the clicks of four views to it when
 * it is a CryptoMarketDetailTitleView. No observable fields are tracked, and executeBindings only
 * clears the dirty flags.
 */
package com.solvanix.crypto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.solvanix.crypto.R;
import com.solvanix.crypto.listener.OnChangeExchangeListener;
import com.solvanix.crypto.view.CryptoMarketDetailTitleView;

public class CryptoStockTitleLayoutBindingImpl extends CryptoStockTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the ten ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.ib_change_currency, 3);
        sViewsWithIds.put(R.id.ivCurrencyCompare, 4);
        sViewsWithIds.put(R.id.ivExchangeArrow, 5);
        sViewsWithIds.put(R.id.ivExchangeType, 6);
        sViewsWithIds.put(R.id.rl_change_exchange, 7);
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.tv_title_stock_name, 9);
        sViewsWithIds.put(R.id.viewStatusBar, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CryptoStockTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the root slot plus the ten id slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CryptoStockTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. That is why onFieldChange has
        // no cases and returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones value from the field initializer with a single bit.
                // hasPendingBindings then stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Only the night flag can be set by variable id. Any other id returns false, which tells
        // the caller the value was not applied.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        // The value is only stored. No dirty bit is set and no rebind is requested, so no view
        // changes here.
        this.mIsNight = IsNight;
    }

    public void setListener(@Nullable OnChangeExchangeListener Listener) {
        this.mListener = Listener;
        // the title view handles the taps on back, the coin name and the two pickers
        View.OnClickListener click = Listener instanceof CryptoMarketDetailTitleView ? ((CryptoMarketDetailTitleView) Listener)::onClick : null;
        // click is null for a null listener or any other listener type. In that case the click
        // handling is removed from all four views.
        ibBack.setOnClickListener(click);
        tvTitleStockName.setOnClickListener(click);
        ibChangeCurrency.setOnClickListener(click);
        rlChangeExchange.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset under the same lock that invalidateAll uses, so hasPendingBindings
        // returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
