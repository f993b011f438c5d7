/*
 * Builds the two-item row binding from five slots and recolors the text view and divider from
 * isNight. Slots 0 to 2 come from binding tags, and slots 3 and 4 from the horizontal_scrollview
 * and ll_child_move ids. The constructor clears tags and calls invalidateAll, and setIsNight sets
 * flag 0x1 and requests a rebind. executeBindings reads and clears the flags under the lock and
 * calls ChangeSkinUtils for both views.
 */
package com.ixnelia.quotes.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class OptionTwoItemBindingImpl extends OptionTwoItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 becomes scrollView and slot 4 becomes container.
        sViewsWithIds.put(R.id.horizontal_scrollview, 3);
        sViewsWithIds.put(R.id.ll_child_move, 4);
    }

    public OptionTwoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 root, 1 text view, 2 divider, then 3 and 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public OptionTwoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ixnelia.quotes.option.view.BaseTableScrollView2) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.textView.setTag(null);
        this.rootLayout.setTag(null);
        // The divider lives in the base class as a field, so, unlike the row bindings with a
        // locally held view, no extra field is needed here.
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which still passes the 0x3 mask.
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
        // Any other id returns false and leaves mIsNight unchanged.
        if (BindingVariables.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable java.lang.Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Set under the lock so it cannot be lost while executeBindings is swapping the flags.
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
            // Snapshot and clear together so a concurrent update marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightGet = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false.
            isNightGet = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text view and divider share one flag value per pass.
            com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.textView, isNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.divider, isNightGet);
        }
    }
    // dirty flags: 0x1 isNight changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
