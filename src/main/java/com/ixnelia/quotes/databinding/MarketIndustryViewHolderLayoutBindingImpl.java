/*
 * Binds the industry view-holder item and reskins five of its views for day or night. Only two
 * views, the more button and the chart, are found by id. The root and four tagged views fill slots
 * 0 to 4 and have their tags cleared after mapping. setIsNight stores the value, sets flag 0x1 and
 * requests a rebind, and executeBindings consumes the flags under the lock. It then applies
 * backgrounds, the new-bar style and the title colour from one unboxed flag.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class MarketIndustryViewHolderLayoutBindingImpl extends MarketIndustryViewHolderLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 and 6 come from ids; slots 0 to 4 are views the layout marks with tags, so they
     * have no entries here.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ib_rmhy_more, 5);
        sViewsWithIds.put(R.id.chartview, 6);
    }

    public MarketIndustryViewHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 4 are the tagged views, 5 is the more button and 6 is the chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MarketIndustryViewHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnelia.quotes.ark.view.ChartColorBlock2) bindings[6]
            , (com.evdevan.comm.base.BaseEmptyFrameView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // These five views were located by tag, so each tag is cleared once the view is held in a
        // field.
        this.emptyFrameView.setTag(null);
        this.listItemLayout.setTag(null);
        this.sideLayout.setTag(null);
        this.newBarLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass skins all five views even before isNight is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // isNight is the only variable; any other id returns false.
        if (BindingVariables.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(java.lang.Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Flag 0x1 records that isNight changed since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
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
            // Flags are read and zeroed together under the lock, so a change during the pass sets
            // a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsNight = mIsNight;
        boolean IsNightGet = false;

        // Either bit in 0x3 triggers the reskin; a null isNight unboxes to false and yields the
        // day styles.
        if ((dirtyFlags & 0x3L) != 0) {
            // read IsNight
            IsNightGet = androidx.databinding.ViewDataBinding.safeUnbox(IsNight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five calls receive the same boolean; the more button and the chart are not
            // touched.
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.emptyFrameView, IsNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.listItemLayout, IsNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.sideLayout, IsNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseNewBar(this.newBarLayout, IsNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333ToC(this.titleView, IsNightGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsNight
        flag 1 (0x2L): null
    flag mapping end*/
}
