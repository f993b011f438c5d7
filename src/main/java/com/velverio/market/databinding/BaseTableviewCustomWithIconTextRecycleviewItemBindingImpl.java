/*
 * Recolors a list item for the night flag: the divider line, the secondary text and the
 * auto-fitting main text are bound, and the remaining views are only located. Construction maps
 * ten slots: the root in slot 0, the three bound views in slots 1 to 3 by binding tag, and six
 * views in slots 4 to 9 by ID. It then sets dirty bit 1 and requests a rebind. setIsNight sets bit
 * 0. executeBindings snapshots and clears the flags under the lock and, when either bit is set,
 * applies the flag through three ChangeSkinUtils setters.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;
import com.velverio.market.view.AutoFitTextView;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import com.velverio.market.view.tableview.view.NoTouchRelativeLayout;

import unnamed.BindingIds;

public class BaseTableviewCustomWithIconTextRecycleviewItemBindingImpl extends BaseTableviewCustomWithIconTextRecycleviewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 follow the three bound views in slots 1 to 3. The constructor casts these
        // exact indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_click_ll, 4);
        sViewsWithIds.put(R.id.ll_first_continer, 5);
        sViewsWithIds.put(R.id.tv_name_suffix_text, 6);
        sViewsWithIds.put(R.id.horizontal_scrollview, 7);
        sViewsWithIds.put(R.id.move_layout, 8);
        sViewsWithIds.put(R.id.ll_child_move, 9);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share the lock, so a concurrent setIsNight either lands in this
        // snapshot or stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;

        boolean isNightJavaLangBooleanFalse = false;

        // With flags 0x2 after construction, 0x2 & 0x3 is nonzero, so the views are colored before
        // isNight is ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null flag unboxes to false here.
                isNightJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setDividerColor(this.transactionItemSplitLine, isNightJavaLangBooleanFalse);
            // Gets the boxed value, so a null flag reaches this setter as null, not false.
            ChangeSkinUtils.set999To666B74Color(this.tvSecondaryText, isNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.tvText, isNightJavaLangBooleanFalse);
        }
    }
    // dirty flag: bit 0 marks a changed isNight, bit 1 a full rebind
    public  long mDirtyFlags = -1;
    public BaseTableviewCustomWithIconTextRecycleviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three tagged views and six ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BaseTableviewCustomWithIconTextRecycleviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseTableScrollView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (NoTouchRelativeLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (AutoFitTextView) bindings[1]
            );
        // The root and the three bound views had binding tags for mapBindings. Clearing them
        // releases the tag slot.
        this.rootLayout.setTag(null);
        this.transactionItemSplitLine.setTag(null);
        this.tvSecondaryText.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 alone is enough because executeBindings applies the current flag
                // whenever either bit is set.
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
        // Any id other than isNight returns false. The value must be a Boolean or null because of
        // the cast.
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
            // OR-ing keeps a pending bit 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0.
        return false;
    }
}
