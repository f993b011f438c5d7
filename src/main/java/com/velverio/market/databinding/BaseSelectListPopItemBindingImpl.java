/*
 * Colours the divider of a pop-up list row for day or night. setIsNight sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. executeBindings reads and clears the flags
 * under lock, unboxes isNight, and calls ChangeSkinUtils.setDividerColor when either bit is set.
 * The name text and lock image are only looked up here and never styled.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BaseSelectListPopItemBindingImpl extends BaseSelectListPopItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_name and iv_lock are found by id at slots 2 and 3. The root (0) and divider (1) are
        // tagged.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_lock, 3);
    }

    public BaseSelectListPopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, divider, name text and lock image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaseSelectListPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent: divider (1), lock (3), row layout (0), name (2).
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Only the two tagged views have a lookup tag to clear.
        this.dividerView.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Ensures the divider colour is applied on the first pass even without a
                // setIsNight call.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Set under lock so it cannot be lost while executeBindings resets the flags.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together means a later setIsNight always triggers a new pass.
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;
        boolean isNightAndroidDataBindingSafeUnboxIsNight = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null flag unboxes to false, giving the day divider colour.
                isNightAndroidDataBindingSafeUnboxIsNight = ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setIsNight(false) the flags are 0x1, so the divider gets the day
            // colour and the flags return to 0.
            ChangeSkinUtils.setDividerColor(this.dividerView, isNightAndroidDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
