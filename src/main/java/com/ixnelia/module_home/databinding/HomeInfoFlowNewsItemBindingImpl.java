/*
 * Implements the news row binding. A static table tells mapBindings which array slot receives each
 * view by id, and the private constructor passes those slots to the parent's constructor. A single
 * dirty-flag word, guarded by the instance lock, records whether a rebind is pending. The layout
 * has only the isNight variable and no expressions, so setVariable routes that one id to
 * setIsNight and executeBindings just clears the flags. The constructor ends by calling
 * invalidateAll, which marks the flags and asks ViewDataBinding to schedule a rebind.
 */
package com.ixnelia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.module_home.R;

public class HomeInfoFlowNewsItemBindingImpl extends HomeInfoFlowNewsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0, the root, needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.divideLine, 2);
        sViewsWithIds.put(R.id.flImg, 4);
        sViewsWithIds.put(R.id.ivImg, 5);
        sViewsWithIds.put(R.id.layoutStock, 6);
        sViewsWithIds.put(R.id.tvSource, 7);
        sViewsWithIds.put(R.id.tvStockName, 8);
        sViewsWithIds.put(R.id.tvStockZdf, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HomeInfoFlowNewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 must exceed the largest slot, 11 for tvTitle, or that view would
        // have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeInfoFlowNewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag makes the root view lead back
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it marks the single pending rebind that
                // executeBindings consumes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.isNight is accepted. Any other id changes nothing and returns false, and a value
        // that is not a Boolean fails the cast.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mIsNight = IsNight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered here, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the same lock that invalidateAll uses; no view is
            // updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
