/*
 * Binds the FPS activity layout. The constructor asks mapBindings for an eleven-slot array: slot 0
 * is the root LinearLayout and slots 1 to 10 are found through sViewsWithIds. It forwards slots 1
 * to 10 to the superclass in id order, then records itself on the root and invalidates.
 * mDirtyFlags, guarded by the instance lock, is the pending state that invalidateAll sets,
 * hasPendingBindings reports and executeBindings clears without touching any view. setVariable
 * routes only the isNight id to setIsNight, which just stores the value.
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

public class TradecashioCashinFpsActivityBindingImpl extends TradecashioCashinFpsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot index from 1 to 10. For example, R.id.tvFpsNumber maps to 6, and
        // the constructor casts bindings[6] to TextView and passes it as tvFpsNumber.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNotifyBroker, 1);
        sViewsWithIds.put(R.id.rvAccessTypes, 2);
        sViewsWithIds.put(R.id.tvAccountInfo, 3);
        sViewsWithIds.put(R.id.tvCopy, 4);
        sViewsWithIds.put(R.id.tvFpsName, 5);
        sViewsWithIds.put(R.id.tvFpsNumber, 6);
        sViewsWithIds.put(R.id.tvFpsTitle, 7);
        sViewsWithIds.put(R.id.tvTipOne, 8);
        sViewsWithIds.put(R.id.tvTipThree, 9);
        sViewsWithIds.put(R.id.tvTipTwo, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TradecashioCashinFpsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers the root in slot 0 plus ten mapped ids in slots 1 to 10. A slot index of
        // 11 or higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradecashioCashinFpsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match the numbers in sViewsWithIds. For example, slot 4 is
        // tvCopy and slot 8 is tvTipOne, and an off-by-one would still compile because most
        // targets are TextView.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has consumed it, so getTag on the root returns
        // null.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit stands for the whole binding; it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Right after construction the flags are 0x1, so this returns true. After
                // executeBindings has run they are 0, and it returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.isNight. A non-Boolean value throws ClassCastException at the cast, and
        // null passes through.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        // Stores the value without setting a dirty bit, so no rebind follows.
        this.mIsNight = IsNight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the empty switch returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock that invalidateAll also holds, so a
            // concurrent invalidation is either consumed here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
