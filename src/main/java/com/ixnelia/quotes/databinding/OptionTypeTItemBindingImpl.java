/*
 * Binds the option row to a nullable night flag, which colours the text view and the divider view.
 * Seven slots are mapped: slots 0 to 2 (root, text view, divider) come from tagged views, and
 * slots 3 to 6 come from the ids in sViewsWithIds. Setting the flag sets bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings clears both bits and repaints when either
 * was set.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class OptionTypeTItemBindingImpl extends OptionTypeTItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 3 and 4 are the left
        // scroll view and its inner layout; slots 5 and 6 are the right pair.
        sViewsWithIds.put(R.id.horizontal_scrollview_left, 3);
        sViewsWithIds.put(R.id.ll_child_move_left, 4);
        sViewsWithIds.put(R.id.horizontal_scrollview, 5);
        sViewsWithIds.put(R.id.ll_child_move, 6);
    }
    @NonNull
    public final View mboundView2;

    // holds whether it needs to be bound
    public long mDirtyFlags = -1L;
    public OptionTypeTItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7
                , sIncludes, sViewsWithIds));
    }
    public OptionTypeTItemBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The super constructor's parameter order fixes which slot goes where: text view 1, scroll
        // view 5, left scroll view 3, move layout 6, move-left layout 4, root 0.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (com.ixnelia.quotes.option.view.BaseTableScrollView2) bindings[5]
                , (com.ixnelia.quotes.option.view.BaseTableScrollViewLeft) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]

        );
        // Only the tag-found views, slots 0 to 2, have their tags cleared.
        this.textView.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass so the colours are set even if setIsNight is never called.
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
            // A null value passes through and is later read as false. Any other non-Boolean type
            // throws ClassCastException.
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        // Writes the inherited field directly, so the next executeBindings reads the new value.
        this.isNight = IsNight;
        synchronized(this) {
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
        synchronized(this) {
            // The read and the clear share one lock, so a bit set after this point starts a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsNightBooleanValue = false;
        Boolean IsNight = this.isNight;

        // On a fresh binding with only 0x2 set and the flag unset, the test passes and safeUnbox
        // turns the null flag into false instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {
            // read IsNight.booleanValue()
            IsNightBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(IsNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the text view and the divider are repainted. The root and the scroll views get
            // no colour here.
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.textView, IsNightBooleanValue);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mboundView2, IsNightBooleanValue);
        }
    }
}
