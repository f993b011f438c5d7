/*
 * Binds the speed prompt layout's views, which carry no data expressions. The static table maps
 * four view IDs to binding slots 1 to 4. mapBindings fills a five-slot array with the root in slot
 * 0, and the constructor passes slots 1 to 4 to the superclass. The dirty flag only records that a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it,
 * so hasPendingBindings returns false after the first pass.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.R;

public class BaseSpeedPromptLayoutBindingImpl extends BaseSpeedPromptLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID's number is its slot in the array that mapBindings returns. The constructor's
        // casts read slots 1 to 4 by these numbers, so an edit here needs the matching edit there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_speed_prompt_layout, 1);
        sViewsWithIds.put(R.id.hk_manual_speed_prompt_clsoe, 2);
        sViewsWithIds.put(R.id.hk_manua_speed_text, 3);
        sViewsWithIds.put(R.id.hk_manual_speed_prompt_text, 4);
    }
    @NonNull
    public final RelativeLayout rootLayout2;

    // dirty flag
    public long dirtyFlags = -1;

    public BaseSpeedPromptLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four ID-mapped views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BaseSpeedPromptLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root layout, kept in this class instead of being passed up. Clearing its
        // tag drops the marker that mapBindings used to find it.
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no variables, so only the dirty state is cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
