/*
 * Concrete binding for mystock_new_fragment_list. The public constructor has mapBindings walk the
 * inflated tree once and fill a sixteen-slot array: slot 0 is the root LinearLayout and slots 1 to
 * 15 are the views listed in sViewsWithIds. The private constructor casts the slots to the
 * parent's field types. One dirty flag, read and written under the instance lock, records whether
 * a rebind is pending.
 */
package com.ixnelia.module_watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.module_watchlist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MystockNewFragmentListBindingImpl extends MystockNewFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 15 in the same order as the parent constructor's view parameters,
        // and each must stay below the slot count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addIcon, 1);
        sViewsWithIds.put(R.id.dividerBottom, 2);
        sViewsWithIds.put(R.id.dividerTop, 3);
        sViewsWithIds.put(R.id.emptyContainer, 4);
        sViewsWithIds.put(R.id.emptyNewsImage, 5);
        sViewsWithIds.put(R.id.emptyText, 6);
        sViewsWithIds.put(R.id.listContainer, 7);
        sViewsWithIds.put(R.id.recyclerViewItem, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rightTitleBg, 10);
        sViewsWithIds.put(R.id.scrollViewHeader, 11);
        sViewsWithIds.put(R.id.settingIcon, 12);
        sViewsWithIds.put(R.id.simpleOlIcon, 13);
        sViewsWithIds.put(R.id.stockNameView, 14);
        sViewsWithIds.put(R.id.title666, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MystockNewFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are root slot 0 plus the fifteen id'd views; the count must exceed the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MystockNewFragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must hold the cast type, for example a SmartRefreshLayout at 9 and a
        // BaseTableScrollView at 11, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            , (ImageView) bindings[10]
            , (BaseTableScrollView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag of slot 0 before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit this binding uses, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // Example: setVariable(BR.isNight, Boolean.TRUE) stores true and returns true; any other
        // id returns false.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        // Stores the value that getIsNight in the parent returns; the dirty flags are left as they
        // are.
        this.mIsNight = IsNight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered because the constructor passes 0, so no local field id
        // matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this the flag is 0, and hasPendingBindings returns false until invalidateAll runs
        // again.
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
