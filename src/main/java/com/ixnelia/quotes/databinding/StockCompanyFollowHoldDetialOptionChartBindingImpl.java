/*
 * Concrete binding for the option-chart layout. The constructor has mapBindings walk the inflated
 * tree into a ten-slot array, casts slots 1 to 9 into the parent's fields, keeps slot 0 as the
 * root LinearLayout, and then calls invalidateAll. Pending work is tracked in one long of dirty
 * flags guarded by the binding's own lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The only variable, isNight, is accepted through setVariable or
 * setIsNight and stored.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.view.StockLineBarView2;

public class StockCompanyFollowHoldDetialOptionChartBindingImpl extends StockCompanyFollowHoldDetialOptionChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example R.id.a goes to slot 1,
        // which the private constructor casts to StockLineBarView2; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.d, 4);
        sViewsWithIds.put(R.id.h, 5);
        sViewsWithIds.put(R.id.j, 6);
        sViewsWithIds.put(R.id.l, 7);
        sViewsWithIds.put(R.id.n, 8);
        sViewsWithIds.put(R.id.p, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StockCompanyFollowHoldDetialOptionChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 0 for the root and indices 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StockCompanyFollowHoldDetialOptionChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (StockLineBarView2) bindings[1]
            , (View) bindings[2]
            , (BaseLoadingEmptyView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view so the
        // root can later be matched back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1 and asks for a rebind. The
     * constructor calls this, so a new binding reports pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set: right after invalidateAll the flags are 0x1, so this
     * returns true; once executeBindings stores 0 it returns false.
     */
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
     * Only the BR.isNight id is accepted; any other id returns false so callers can tell the
     * variable is unknown. A non-Boolean value fails the cast with ClassCastException, while null
     * passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, which getIsNight returns.
     */
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    /**
     * No fields are observed, so this returns false for every id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock so that a concurrent invalidateAll is not lost
     * between the read and the reset; the zero is what turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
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
