/*
 * Binds a non-null night flag to the background of the root ConstraintLayout. There are two slots:
 * the root is found by tag, and the list by its id in sViewsWithIds. setIsNight sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both under the lock and repaints
 * the root when either was set.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class QuotesFragmentChinaEtfconnectListBindingImpl extends QuotesFragmentChinaEtfconnectListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is listed. Slot 0, the root, comes from its tag.
        sViewsWithIds.put(R.id.baseRecycleHSView, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // holds whether it needs to be bound
    public long mDirtyFlags = -1L;

    public QuotesFragmentChinaEtfconnectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }

    public QuotesFragmentChinaEtfconnectListBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velverio.market.view.tableview.BaseTableRecycleView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared because the root was found by tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass sets the root background for the current flag, which is false
        // until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.isNight == variableId) {
            // The cast unboxes the value: null throws NullPointerException, and another type
            // throws ClassCastException.
            setIsNight((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNight(boolean IsNight) {
        this.isNight = IsNight;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The clear happens in the same lock as the read, so a flag set during the pass is not
            // dropped. Its requestRebind starts a new pass.
            mDirtyFlags = 0;
        }
        boolean isNight = this.isNight;

        // Example: with flags 0x1 after setIsNight(true), 0x1 & 0x3 = 0x1, so the root gets the
        // night background. With flags 0, nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, isNight);
        }
    }
}
