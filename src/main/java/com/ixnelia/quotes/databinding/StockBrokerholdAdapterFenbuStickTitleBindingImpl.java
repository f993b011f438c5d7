/*
 * Completes the sticky-title binding by mapping thirteen view ids to slots 1 to 13 of the bindings
 * array, with the root LinearLayout in slot 0, and casting each slot into the typed fields of the
 * abstract binding. One dirty-flag word tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings tests it. isNight and isEn are
 * accepted by setVariable and by their setters, but they are only stored and no view is updated
 * from them.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.quotes.R;

public class StockBrokerholdAdapterFenbuStickTitleBindingImpl extends StockBrokerholdAdapterFenbuStickTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the id's slot in the bindings array. For example, R.id.rg_date maps to 7,
        // and slot 7 is cast to RadioGroup and passed as the seventh view argument, which becomes
        // rgDate.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.rb_date_1day, 2);
        sViewsWithIds.put(R.id.rb_date_1month, 3);
        sViewsWithIds.put(R.id.rb_date_1season, 4);
        sViewsWithIds.put(R.id.rb_date_1week, 5);
        sViewsWithIds.put(R.id.rb_date_1year, 6);
        sViewsWithIds.put(R.id.rg_date, 7);
        sViewsWithIds.put(R.id.tv_broker_count, 8);
        sViewsWithIds.put(R.id.tv_market_value, 9);
        sViewsWithIds.put(R.id.tv_query_type, 10);
        sViewsWithIds.put(R.id.tv_title_middle, 11);
        sViewsWithIds.put(R.id.tv_title_right, 12);
        sViewsWithIds.put(R.id.tv_update_time, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StockBrokerholdAdapterFenbuStickTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen mapped ids. No layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StockBrokerholdAdapterFenbuStickTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices, casts and the super constructor's parameter order must all agree; if they
        // drift, views land in the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on root so a later
        // bind on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 over the all-ones starting value and asks requestRebind to schedule
                // executeBindings; the constructor ends with this call, so a new binding starts
                // with one pass pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the write in invalidateAll and the reset in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks BR.isNight, then BR.isEn, and returns false for any other id without changing
        // state. The Boolean casts throw ClassCastException for values of another type.
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else if (BR.isEn == variableId) {
            setIsEn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit is set and requestRebind is not called.
     */
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
    }

    /**
     * Same as setIsNight: the value is kept for getIsEn and no view refresh is scheduled.
     */
    public void setIsEn(@Nullable Boolean IsEn) {
        this.mIsEn = IsEn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. No view is written, so a pass only returns
        // hasPendingBindings to false.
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
