/*
 * Binds stock_short_selling_item_item_move_layout through eighteen slots: the root LinearLayout at
 * 0 and the seventeen views with ids at 1 through 17. The constructor casts each slot to its field
 * type and passes them positionally to the base constructor. It then keeps the root, tags it with
 * this binding and calls invalidateAll. Rebind state is one long, mDirtyFlags, read and written
 * under synchronized(this): invalidateAll sets it to 1, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.ixnelia.quotes.databinding;

import com.velverio.market.view.tableview.view.BaseTableScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_flutter.BR;
import com.ixnelia.quotes.R;

public class StockShortSellingItemItemMoveLayoutBindingImpl extends StockShortSellingItemItemMoveLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 17 in the same order as the base constructor's view
        // parameters, leaving 0 for the root.
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.avgVolume, 2);
        sViewsWithIds.put(R.id.closePrice, 3);
        sViewsWithIds.put(R.id.days, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.moveView, 6);
        sViewsWithIds.put(R.id.ratio, 7);
        sViewsWithIds.put(R.id.rowBg, 8);
        sViewsWithIds.put(R.id.sharesValue, 9);
        sViewsWithIds.put(R.id.tradeDate, 10);
        sViewsWithIds.put(R.id.volume, 11);
        sViewsWithIds.put(R.id.zdf, 12);
        // From here on, snake-case ids feed camelCase fields: left_layout goes to leftLayout, and
        // so on through scroll_view in slot 17 for scrollView.
        sViewsWithIds.put(R.id.left_layout, 13);
        sViewsWithIds.put(R.id.center_layout, 14);
        sViewsWithIds.put(R.id.move_layout, 15);
        sViewsWithIds.put(R.id.right_layout, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StockShortSellingItemItemMoveLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for each id above plus the root, so it must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StockShortSellingItemItemMoveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 17, found through scroll_view, is cast to BaseTableScrollView and becomes
        // scrollView; a mismatch in view class throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (BaseTableScrollView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a later bind on the same view can reuse it.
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
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            // Only BR.isNight is accepted; other ids return false, and a non-Boolean value fails
            // the cast.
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
