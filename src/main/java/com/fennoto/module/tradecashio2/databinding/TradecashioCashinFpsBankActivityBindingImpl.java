/*
 * Concrete binding for the FPS bank layout. One pass over the inflated tree fills an 11-slot
 * array, with the root LinearLayout at slot 0 and the ten id'd views at the slots named in the
 * static table. The private constructor hands slots 1 to 10 to the parent. A single dirty-flag
 * word, read and written while synchronized on the binding, tracks pending work: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it. executeBindings writes nothing to
 * the views, and setIsNight only stores its value.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.module.tradecashio2.R;
import com.ixnelia.module_flutter.BR;

public class TradecashioCashinFpsBankActivityBindingImpl extends TradecashioCashinFpsBankActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the cast that reads it back; for example, rvBankList is put at
        // 4 and the constructor casts bindings[4] to RecyclerView.
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.rvBankList, 4);
        sViewsWithIds.put(R.id.tvAccountLabel, 5);
        sViewsWithIds.put(R.id.tvAmountLabel, 6);
        sViewsWithIds.put(R.id.tvBankLabel, 7);
        sViewsWithIds.put(R.id.tvDateLabel, 8);
        sViewsWithIds.put(R.id.tvDepositTypeLabel, 9);
        sViewsWithIds.put(R.id.tvRemarkLabel, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 11 slots: the root at 0 plus the ten id'd views at 1 to 10.
     */
    public TradecashioCashinFpsBankActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradecashioCashinFpsBankActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (com.fennoto.module.tradecomm.view.EmptyTextView) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clears the layout tag on the root, and setRootTag then marks root with this binding so a
        // later bind on the same view can find it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets bit 0 and schedules a rebind; the constructor calls this, replacing the all-ones
     * starting value of the flag word with 1.
     */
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
        boolean variableSet = true;
        // Only the isNight id is accepted; any other id returns false, and a non-Boolean value
        // fails at the cast.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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

    /**
     * Copy and reset happen under one lock, so an invalidateAll racing with this call is either
     * consumed here or leaves the word nonzero for the next pass.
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
