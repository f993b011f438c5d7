/*
 * Binds one row of the header-plus-list table and applies the day or night colour to its two
 * dividers and its title text. The constructor fills a ten-slot array and passes it to the
 * superclass. The root, title and dividers at slots 0 to 3 come from binding tags, and the other
 * six views come from the ID table. setIsNight stores the flag, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and recolours when bit 0x1 or
 * 0x2 is set.
 */
package com.velverio.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BaseWithheaderRecycleviewItemBindingImpl extends BaseWithheaderRecycleviewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These fill slots 4 to 9; slots 0 to 3 belong to views found by tag.
        sViewsWithIds.put(R.id.ll_first_continer, 4);
        sViewsWithIds.put(R.id.rl_first_colum_name, 5);
        sViewsWithIds.put(R.id.tv_stock_name, 6);
        sViewsWithIds.put(R.id.ll_first_column, 7);
        sViewsWithIds.put(R.id.ll_move_title_layout, 8);
        sViewsWithIds.put(R.id.ll_view_content, 9);
    }

    public BaseWithheaderRecycleviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: four tagged views plus six found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BaseWithheaderRecycleviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order; for example
        // slot 7 is the first column and slot 4 its container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used for the four views in slots 0 to 3.
        this.rootLayout.setTag(null);
        this.dividerFirst.setTag(null);
        this.dividerSecond.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, so the first pass colours the row whatever isNight holds.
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
            // Bit 0x1 records the isNight change; ORing keeps a pending 0x2.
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
            mDirtyFlags = 0;
        }
        // isNight
        java.lang.Boolean IsNight = mIsNight;

        boolean androidDatabindingViewDataBindingSafeUnboxIsNight = false;
        // Checks 0x3 so that either a set isNight or a full rebind colours the row; after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null isNight leaves the unboxed value false for the dividers.
                if (IsNight != null) {
                    // read isNight.booleanValue()
                    androidDatabindingViewDataBindingSafeUnboxIsNight = IsNight.booleanValue();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setDividerColor(this.dividerFirst, androidDatabindingViewDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setDividerColor(this.dividerSecond, androidDatabindingViewDataBindingSafeUnboxIsNight);
            // Receives the Boolean as stored, so a null reaches this call unchanged, whereas the
            // dividers get the unboxed false.
            ChangeSkinUtils.set999To666B74Color(this.titleText, IsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
