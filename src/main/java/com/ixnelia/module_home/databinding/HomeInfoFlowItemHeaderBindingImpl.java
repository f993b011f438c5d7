/*
 * Binds an included header layout: bindInclude constructs the binding over the include root,
 * mapBindings fills a four-slot array, and slots 1 to 3 become ivOrgLogo, tvOrgName and tvOrgTime.
 * No variables are accepted. The flag word only records whether a pass is pending between
 * invalidateAll and executeBindings.
 */
package com.ixnelia.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixnelia.module_home.R;

public class HomeInfoFlowItemHeaderBindingImpl extends HomeInfoFlowItemHeaderBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_org_logo, 1);
        sViewsWithIds.put(R.id.tv_org_name, 2);
        // Indexes 1 to 3 must stay in step with the casts in the private constructor; index 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_org_time, 3);
    }

    /** The binding of home_info_flow_item_header included in a row, made from the included root view. */
    public static HomeInfoFlowItemHeaderBinding bindInclude(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        return new HomeInfoFlowItemHeaderBindingImpl(bindingComponent, root);
    }

    public HomeInfoFlowItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomeInfoFlowItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Records this binding on the include root, so DataBindingUtil.getBinding on that view
        // returns this header binding.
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
        // Every variable id is rejected, since this binding holds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
