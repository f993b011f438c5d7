/*
 * Ties a root LinearLayout and seven id-mapped chart views to StockAdapterChartDetailBinding and
 * implements its two variables. The constructor resolves views through sViewsWithIds, casts slots
 * 1 to 7 into the superclass's view parameters and marks the binding dirty. setVariable routes
 * isEn and isNight to their setters. A shared long of dirty flags, accessed under this object's
 * lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.quotes.R;

public class StockAdapterChartDetailBindingImpl extends StockAdapterChartDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBuySellDot, 1);
        sViewsWithIds.put(R.id.llChart, 2);
        // This id uses underscores, unlike its neighbours, yet slot 3 is still cast to
        // RelativeLayout and passed as rlBuySellDot.
        sViewsWithIds.put(R.id.rl_buy_sell_dot, 3);
        sViewsWithIds.put(R.id.rlKline, 4);
        sViewsWithIds.put(R.id.rvBuySellDot, 5);
        sViewsWithIds.put(R.id.tvBuySellDotPrice, 6);
        sViewsWithIds.put(R.id.tvBuySellDotTime, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StockAdapterChartDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StockAdapterChartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup by DataBindingUtil.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Checks isEn before isNight, and each id sets only its own field. Any other id returns
        // false with nothing stored, and a non-Boolean value throws ClassCastException.
        boolean variableSet = true;
        if (BR.isEn == variableId) {
            setIsEn((Boolean) variable);
        }
        else if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mIsEn only; mIsNight keeps its last value.
     */
    public void setIsEn(@Nullable Boolean IsEn) {
        this.mIsEn = IsEn;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together means a bit set afterwards by invalidateAll
        // survives for the next pass.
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
