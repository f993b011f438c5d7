/*
 * Switches the text colours of a pie-chart list row between day and night skins. Setting isNight
 * stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the object's lock, unboxes isNight, and passes
 * it to ChangeSkinUtils.setBase333ToC for the three text views.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BasePiechartListItemBindingImpl extends BasePiechartListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view_square is found by id (slot 4); slots 0 to 3 are the tagged views.
        sViewsWithIds.put(R.id.view_square, 4);
    }

    public BasePiechartListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, value, title and sub text, and the square view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BasePiechartListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // Clears the lookup tags on the four tagged views now that they are held in fields.
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, so the first pass restyles every view even if
                // isNight was never set.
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
            // The lock keeps this OR from being lost when executeBindings reads and zeroes the
            // flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners before the rebind is queued; the views change only when
        // executeBindings runs.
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
            // The flags are copied and zeroed in one locked step, so a setIsNight during the view
            // updates sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;
        boolean isNightAndroidDataBindingSafeUnboxIsNight = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset flag gives day colours.
                isNightAndroidDataBindingSafeUnboxIsNight = ViewDataBinding.safeUnbox(isNight);
        }
        // Example: after setIsNight(true) the flags are 0x1, and 0x1 & 0x3 is non-zero. After
        // invalidateAll they are 0x2. Either case restyles all three texts.
        if ((dirtyFlags & 0x3L) != 0) {

            ChangeSkinUtils.setBase333ToC(this.titleText, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBase333ToC(this.valueText, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBase333ToC(this.subText, isNightAndroidDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
