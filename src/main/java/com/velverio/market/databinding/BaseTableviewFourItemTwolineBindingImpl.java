/*
 * Holds a layout made of a root RelativeLayout and five text views, and recolours four of those
 * text views for day or night from one night flag. setIsNight or setVariable stores the flag, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the flags under the object's lock and, if either bit was
 * set, applies the ChangeSkinUtils colours. One of the text views is found by its id rather than
 * by a binding tag, and its tag is not reset.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BaseTableviewFourItemTwolineBindingImpl extends BaseTableviewFourItemTwolineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id tv_content4 has no binding tag, so it is mapped to slot 5 of the
        // bindings array by its id; slots 0 to 4 come from the layout's binding tags.
        sViewsWithIds.put(R.id.tv_content4, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public BaseTableviewFourItemTwolineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 6-slot array, one slot per bound view: the root plus the five
        // text views. The second constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BaseTableviewFourItemTwolineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views; the text view found by id
        // is not in this list.
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fifthTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings applies the skin colours even if
        // setIsNight is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones starting value and any
                // pending bits with just 0x2, which executeBindings still treats as dirty through
                // its 0x3 mask.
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
        if (BindingIds.isNight == variableId) {
            // The cast to primitive boolean unboxes the value, so a null variable throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            setIsNight((boolean) variable);
        }
        else {
            // Returns false for any other id, so the caller learns that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNight(boolean IsNight) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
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
            // Copying and clearing under the lock means a setIsNight call that arrives during the
            // update sets a new bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mIsNight = this.mIsNight;
        // Example: after construction dirtyFlags is 0x2, and after setIsNight(true) it is 0x1 or
        // 0x3; 0x2 & 0x3 and 0x1 & 0x3 are both nonzero, so either case repaints all four text
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setBase333CCC(this.firstTextView, mIsNight);
            ChangeSkinUtils.setBase333CCC(this.secondTextView, mIsNight);
            ChangeSkinUtils.setBaseA6A9B6(this.thirdTextView, mIsNight);
            ChangeSkinUtils.setBase333CCC(this.fifthTextView, mIsNight);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
