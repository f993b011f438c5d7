/*
 * Binds a stock news list item and skins it for day or night. ChangeSkinUtils styles the root
 * background and the divider, time, title and content colours. A plain background view gets a
 * colour picked from one of two colour resources and wrapped in a ColorDrawable. The constructor
 * maps ten views, clears the tags on the six tag-located ones and invalidates, so the first pass
 * applies every style. setIsNight marks flag 0x1 and requests a rebind, and executeBindings
 * consumes the flags under the lock and recomputes everything from the single unboxed isNight.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class MarketItemF10StockNewsBindingImpl extends MarketItemF10StockNewsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 6 to 9 come from ids; slots 0 to 5 are tag-located views, matching the six
     * setTag(null) calls below.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_news_time, 6);
        sViewsWithIds.put(R.id.ll_tags, 7);
        sViewsWithIds.put(R.id.tvtop, 8);
        sViewsWithIds.put(R.id.tvVideo, 9);
    }

    public MarketItemF10StockNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots in all: six tagged views and four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MarketItemF10StockNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, slot 3,
        // the background view, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Each tag-located view drops its tag once it is held in a field.
        rootLayout.setTag(null);
        dividerView.setTag(null);
        timeView.setTag(null);
        titleView.setTag(null);
        contentView.setTag(null);
        backgroundView.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass compute both the background colour and the text colours.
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
        // Only isNight is accepted; false is returned for any other id.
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
            // Flag 0x1 marks the isNight change for the next pass.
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
            // Flags are swapped out in one locked step, so a later setIsNight gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsNight = mIsNight;
        boolean IsNightGet = false;
        // Stays null when no relevant flag is set, but the block that uses it runs under the same
        // 0x3 condition, so it is computed before it is used.
        android.graphics.drawable.ColorDrawable backgroundViewAndroidDrawableIsNight = null;
        int backgroundViewIsNightAndroidColorBlack = 0;

        // A null isNight unboxes to false and selects the day resources.
        if ((dirtyFlags & 0x3L) != 0) {
            // read IsNight
            IsNightGet = androidx.databinding.ViewDataBinding.safeUnbox(IsNight);
            // Records in the local flags which side of the condition was taken: 0x8 for night, 0x4
            // for day.
            if((dirtyFlags & 0x3L) != 0) {
                if(IsNightGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read IsNight ? jyb_base_color_45484E : jyb_base_color_D0D0D0
                backgroundViewIsNightAndroidColorBlack = ((IsNightGet) ? (getColorFromResource(backgroundView, R.color.jyb_base_color_45484E)) : (getColorFromResource(backgroundView, R.color.jyb_base_color_D0D0D0)));
                // With isNight true, the night colour resource is read against backgroundView and
                // wrapped as a ColorDrawable; with false or null, the day resource is used
                // instead.
                backgroundViewAndroidDrawableIsNight = androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundViewIsNightAndroidColorBlack);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and content share one colour rule, while time uses its own.
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, IsNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.dividerView, IsNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.timeView, IsNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setA6A9B6To666B74Color(this.contentView, IsNightGet);
            com.evdevan.comm.utils.ChangeSkinUtils.setA6A9B6To666B74Color(this.titleView, IsNightGet);
            // The drawable computed above becomes the background of the plain view held in slot 3.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, backgroundViewAndroidDrawableIsNight);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsNight
        flag 1 (0x2L): null
        flag 2 (0x4L): !IsNight
        flag 3 (0x8L): IsNight
    flag mapping end*/
}
