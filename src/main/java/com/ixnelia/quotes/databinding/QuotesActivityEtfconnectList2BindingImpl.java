/*
 * Binds a non-null night flag to the background of the root layout. There are four slots: the root
 * comes from its tag, and slots 1 to 3 (tips, title, list) come from sViewsWithIds. setIsNight
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears both under the
 * lock and repaints the root if either was set.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class QuotesActivityEtfconnectList2BindingImpl extends QuotesActivityEtfconnectList2Binding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot, which leaves only slot 0 to be found by tag.
        sViewsWithIds.put(R.id.include_bottom_tips, 1);
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.baseRecycleHSView, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    // holds whether it needs to be bound
    public long mDirtyFlags = -1L;
    public QuotesActivityEtfconnectList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }
    public QuotesActivityEtfconnectList2BindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The arguments follow the super constructor's order: list slot 3, tips slot 1, title slot
        // 2.
        super(bindingComponent, root, 0
                , (com.velverio.market.view.tableview.BaseTableRecycleView) bindings[3]
                , (android.view.View) bindings[1]
                , (com.evdevan.comm.view.TopTitleView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BindingVariables.isNight == variableId) {
            // The cast unboxes the value: null throws NullPointerException, and another type
            // throws ClassCastException.
            setIsNight((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(boolean IsNight) {
        this.isNight = IsNight;
        synchronized(this) {
            // The OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BindingVariables.isNight);
            super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The clear happens in the same lock as the read, so a later setIsNight schedules its
            // own pass.
            mDirtyFlags = 0;
        }
        boolean isNight = this.isNight;

        // Both the constructor's 0x2 and a setter's 0x1 pass this mask. With neither bit set, the
        // pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, isNight);
        }
    }
}
