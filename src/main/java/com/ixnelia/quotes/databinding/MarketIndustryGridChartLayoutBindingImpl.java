/*
 * Binds the industry grid-chart layout, mapping four views into the parent's fields and setting
 * the root layout's day or night background from isNight. Construction maps the views, clears the
 * root's tag and invalidates, so the first pass paints the background. Later setIsNight calls set
 * flag 0x1 and request a rebind. executeBindings consumes the flags under the lock and repaints
 * the root.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class MarketIndustryGridChartLayoutBindingImpl extends MarketIndustryGridChartLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are the refresh container, the empty frame and the chart view; slot 0 is the
     * root, located without an id.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.emptyFrameView, 2);
        sViewsWithIds.put(R.id.chartview, 3);
    }

    public MarketIndustryGridChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: three id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MarketIndustryGridChartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange, which ignores
        // every change.
        super(bindingComponent, root, 0
            , (com.ixnelia.quotes.ark.view.ChartColorBlock2) bindings[3]
            , (com.evdevan.comm.base.BaseEmptyFrameView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, since any non-zero bit within 0x3 triggers the
                // skinning step.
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
        // Unknown ids return false and leave the state untouched.
        if (BindingVariables.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(java.lang.Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
        // The flag set above is what lets the requested executeBindings pass see the change.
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
            // Taking and zeroing the flags in one locked step means a concurrent setIsNight is
            // picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsNight = mIsNight;
        boolean IsNightGet = false;

        // With flags 0x2 from the constructor, 0x2 & 0x3 = 2, so the first pass unboxes isNight; a
        // null value becomes false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read IsNight
            IsNightGet = androidx.databinding.ViewDataBinding.safeUnbox(IsNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only rootLayout is skinned; the chart, frame and refresh views keep their inflated
            // appearance.
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, IsNightGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsNight
        flag 1 (0x2L): null
    flag mapping end*/
}
