/*
 * Recolors a list row for the night flag: the divider line, the content text and the name text are
 * bound, and the other views are only located. Construction maps twelve slots: the root in slot 0,
 * the three bound views in slots 1 to 3 by binding tag, and eight views in slots 4 to 11 by ID. It
 * then sets dirty bit 1 and requests a rebind. setIsNight sets bit 0. executeBindings snapshots
 * and clears the flags and, if either bit is set, pushes the flag through three ChangeSkinUtils
 * setters.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import com.velverio.market.view.tableview.view.NoTouchRelativeLayout;

import unnamed.BindingIds;

public class BaseTableviewCustomRecycleviewItemBindingImpl extends BaseTableviewCustomRecycleviewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array. They start at 4 because slots 1 to 3 belong
        // to the views that carry expressions, and the constructor's casts rely on these exact
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_click_ll, 4);
        sViewsWithIds.put(R.id.ll_first_continer, 5);
        sViewsWithIds.put(R.id.rl_first_colum_name, 6);
        sViewsWithIds.put(R.id.iv_rightIcon, 7);
        sViewsWithIds.put(R.id.ll_first_column, 8);
        sViewsWithIds.put(R.id.horizontal_scrollview, 9);
        sViewsWithIds.put(R.id.move_layout, 10);
        sViewsWithIds.put(R.id.ll_child_move, 11);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setIsNight that runs afterwards
        // leaves bit 0 set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three setters see the same value in this pass.
        Boolean isNight = mIsNight;

        boolean isNightJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox maps null to false, so an unset flag reaches the divider and name
                // setters as false.
                isNightJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setDividerColor(this.transactionItemSplitLine, isNightJavaLangBooleanFalse);
            // This setter receives the boxed value as is, so a null flag reaches it unchanged
            // rather than as false.
            ChangeSkinUtils.set999To666B74Color(this.tvContent1, isNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.tvName, isNightJavaLangBooleanFalse);
        }
    }
    // dirty flag: bit 0 marks a changed isNight, bit 1 a full rebind
    public  long mDirtyFlags = -1;
    public BaseTableviewCustomRecycleviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, three bound views and eight ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BaseTableviewCustomRecycleviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseTableScrollView) bindings[9]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (NoTouchRelativeLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the binding tags on the root and the three bound views frees the tag for other
        // uses once mapBindings has read them.
        this.rootLayout.setTag(null);
        this.transactionItemSplitLine.setTag(null);
        this.tvContent1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bit 0. Bit 1 alone still makes
                // executeBindings apply the current flag, so no update is skipped.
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
        // Only the isNight id is handled; any other id returns false. The value must be a Boolean
        // or null because of the cast.
        if (BindingIds.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // OR-ing leaves an already pending bit 1 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets a local field count of 0, so no observable fields are registered and
        // there is never a change to react to.
        return false;
    }
}
