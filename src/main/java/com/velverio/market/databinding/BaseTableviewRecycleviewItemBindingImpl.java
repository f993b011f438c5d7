/*
 * Builds the table-row binding from its layout and repaints the row for day or night. Slots 0 to 4
 * come from binding tags and are the only views recoloured; slots 5 to 9 (the icon, the scroll
 * view and the nested list among them) are found by id and passed through untouched. setIsNight
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears both and, if either was set,
 * applies click backgrounds to the two containers, a divider colour and two text colours.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import com.velverio.market.view.tableview.view.NoTouchRelativeLayout;

import unnamed.BindingIds;

public class BaseTableviewRecycleviewItemBindingImpl extends BaseTableviewRecycleviewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_first_continer, 5);
        sViewsWithIds.put(R.id.iv_rightIcon, 6);
        sViewsWithIds.put(R.id.horizontal_scrollview, 7);
        sViewsWithIds.put(R.id.move_layout, 8);
        // Five views found by id fill slots 5 to 9, so mapBindings needs 10 slots.
        sViewsWithIds.put(R.id.recycler_view_child_move, 9);
    }

    public BaseTableviewRecycleviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BaseTableviewRecycleviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] is the scroll view and bindings[0] the row's root; this order must match the
        // parent's parameter list exactly.
        super(bindingComponent, root, 0
            , (BaseTableScrollView) bindings[7]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (NoTouchRelativeLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.selectRelativeLayout.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // The first pass runs with isNight still null, giving the day look.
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
        if (BindingIds.isNight == variableId) {
            // null is accepted; a non-Boolean throws ClassCastException.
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
        java.lang.Boolean isNight = mIsNight;
        boolean isNightBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null flag leaves isNightBoolean false.
                if (isNight != null) {
                    // read isNight.unbox()
                    isNightBoolean = isNight.booleanValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both containers get the same item-click background for the current mode.
            ChangeSkinUtils.setBaseBackgroundItemClickCL(this.linearLayout, isNightBoolean);
            ChangeSkinUtils.setBaseBackgroundItemClickCL(this.selectRelativeLayout, isNightBoolean);
            ChangeSkinUtils.setDividerColor(this.textView, isNightBoolean);
            // Unlike the other calls, this one receives the boxed Boolean, so a null flag reaches
            // set999To666B74Color as null rather than false.
            ChangeSkinUtils.set999To666B74Color(this.textView1, isNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.textView2, isNightBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
