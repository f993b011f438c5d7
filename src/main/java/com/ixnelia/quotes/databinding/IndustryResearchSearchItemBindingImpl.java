/*
 * Binds a night-mode flag to a search result row and restyles the row's divider and title text
 * through ChangeSkinUtils. The superclass holds the three view references and the isNight value.
 * This class keeps the dirty bits that decide whether a rebind pass does any work. Setting the
 * flag marks the binding dirty and requests a rebind, and executeBindings later consumes the bits
 * and applies the styling.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingVariables;

public class IndustryResearchSearchItemBindingImpl extends IndustryResearchSearchItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0x1: isNight changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public IndustryResearchSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so all three slots are filled from tagged views: slot 0 is the root
        // layout, slot 1 the title and slot 2 the divider, as the casts in the next constructor
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IndustryResearchSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate the views in mapBindings; they are cleared once the
        // references are held.
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flag value with 0x2, so a freshly built binding has
        // exactly one pending full pass.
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
        // Only the isNight id is accepted. Any other id returns false and changes nothing, and a
        // value that is not a Boolean fails the cast with ClassCastException.
        if (BindingVariables.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable Boolean IsNight) {
        this.isNight = IsNight;
        synchronized(this) {
            // OR-ing keeps a 0x2 full-rebind bit that invalidateAll set but that has not been
            // executed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable fields are tracked; the super
        // constructor was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setIsNight that arrives during the
        // pass therefore sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight1 = isNight;
        boolean isNightBoolean0 = false;

        // Either bit triggers the restyle. safeUnbox maps a null isNight to false, so
        // setIsNight(null) with flags 0x1 passes false to both skin helpers.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isNight)
                isNightBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isNight1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.dividerView, isNightBoolean0);
            com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.titleTextView, isNightBoolean0);
        }
    }
}
