/*
 * Fills the row binding from a 5-slot array and recolors the text view and a divider view from
 * isNight. The constructor maps the views, clears the binding tags on slots 0 to 2 and calls
 * invalidateAll so the first executeBindings applies colors. setIsNight sets flag 0x1 and requests
 * a rebind. executeBindings swaps the flags out under the lock and makes two ChangeSkinUtils
 * calls.
 */
package com.ixnelia.quotes.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class OptionRvOnlyItemBindingImpl extends OptionRvOnlyItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // horizontal_scrollview becomes the scrollView argument (slot 3) and ll_child_move becomes
        // container (slot 4).
        sViewsWithIds.put(R.id.horizontal_scrollview, 3);
        sViewsWithIds.put(R.id.ll_child_move, 4);
    }
    // views
    @NonNull
    public final android.view.View mboundView2;

    public OptionRvOnlyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 is the root, 1 is the text view and 2 is the divider view, all from
        // binding tags, plus slots 3 and 4 from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public OptionRvOnlyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ixnelia.quotes.option.view.BaseTableScrollView2) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.textView.setTag(null);
        // Slot 2 stays in this class instead of the base class because only executeBindings here
        // uses it.
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 3 and 4 were found by id, not by tag, so their tags are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment resets the flags to 0x2 only, which still passes the 0x3 mask in
                // executeBindings.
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
        // Any id other than BindingVariables.isNight makes this return false.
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
            // Sets flag 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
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
            // Copy, then zero, so that updates arriving during this pass set flags for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        boolean isNightGet = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isNight unboxes to false.
            isNightGet = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same flag in one pass, so the text and divider always change
            // together.
            com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.textView, isNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView2, isNightGet);
        }
    }
    // dirty flags: 0x1 isNight changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
