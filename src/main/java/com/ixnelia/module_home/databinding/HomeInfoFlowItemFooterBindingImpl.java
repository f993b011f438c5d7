/*
 * Binds an included footer layout: bindInclude constructs the binding over the include root,
 * mapBindings fills two slots, and slot 1 becomes tvLike. It tracks a pending pass in one flag
 * word, set by invalidateAll and cleared by executeBindings, and accepts no variables.
 */
package com.ixnelia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixnelia.module_home.R;

public class HomeInfoFlowItemFooterBindingImpl extends HomeInfoFlowItemFooterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_like is the layout id behind the tvLike field; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tv_like, 1);
    }

    /** The binding of home_info_flow_item_footer included in a row, made from the included root view. */
    public static HomeInfoFlowItemFooterBinding bindInclude(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each call runs a fresh mapBindings walk and returns a new binding object over the same
        // views.
        return new HomeInfoFlowItemFooterBindingImpl(bindingComponent, root);
    }

    public HomeInfoFlowItemFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private HomeInfoFlowItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        setRootTag(root);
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
        // No variable is held, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then reduces it to 1; either
     * non-zero value reports a pending pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
