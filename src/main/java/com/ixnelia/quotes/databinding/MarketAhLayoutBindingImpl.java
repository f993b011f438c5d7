/*
 * Binds a 12-slot layout that holds an empty-state view and a RecyclerView, applying night colors
 * to two views and one click handler. setIsNight and setFragment store their values, mark dirty
 * bits and request rebinds. executeBindings recolors mboundView2 and mboundView3 when the night
 * flag or a full invalidation is pending, and on a full pass attaches mCallback1 to mboundView1.
 * Clicks arrive in _internalCallbackOnClick, which reads the current fragment at click time and
 * calls its handleClick with 1, so setting a new fragment needs no re-attachment.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseEmptyFrameView;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.quotes.fragment.MarketAHFragment;

import unnamed.BindingVariables;
import unnamed.ClickCallback;

public class MarketAhLayoutBindingImpl extends MarketAhLayoutBinding implements ClickCallback.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 4 to 11; with slots 0 to 3 that gives the 12 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.rl_ah_title, 5);
        sViewsWithIds.put(R.id.tv_stock_name_title, 6);
        sViewsWithIds.put(R.id.tv_price_a_title, 7);
        sViewsWithIds.put(R.id.tv_price_h_title, 8);
        sViewsWithIds.put(R.id.hgt_bar_divider_line3, 9);
        sViewsWithIds.put(R.id.emptyFrameView, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // listeners
    public final View.OnClickListener mCallback1;

    public MarketAhLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MarketAhLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the four views cleared below are the ones this binding
        // updates or attaches a listener to.
        super(bindingComponent, root, 0
            , (BaseEmptyFrameView) bindings[10]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.ahIdDesc.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and this binding as its listener; it is attached in
        // executeBindings, not here.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only trigger for attaching the click listener and is also part of
                // the 0x5 color mask.
                mDirtyFlags = 0x4L;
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
        // Accepts isNight and fragment; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else if (BindingVariables.fragment == variableId) {
            setFragment((com.ixnelia.quotes.quotes.fragment.MarketAHFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(java.lang.Boolean IsNight) {
        // Sets bit 0x1, notifies observers, then requests a rebind; null unboxes to false later.
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
        super.requestRebind();
    }
    @Override
    public void setFragment(com.ixnelia.quotes.quotes.fragment.MarketAHFragment Fragment) {
        // Sets bit 0x2, which no mask in executeBindings tests; the new fragment takes effect
        // because the click callback reads mFragment when the click happens.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock so concurrent setters mark the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        int androidColorNightBaseItemDivideColorProgressbarBgColor = 0;
        int androidColorDataBindingIsNightTheCccAtr12DatabindingIsNightThe666 = 0;

        // Mask 0x5 is isNight or invalidateAll; for example after only setFragment the flags are
        // 0x2, so no colors are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean isNightUnboxed = ViewDataBinding.safeUnbox(isNight);

                if((dirtyFlags & 0x5L) != 0) {
                    if(isNightUnboxed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // isNight true gives mboundView2 night_base_item_divide_color and mboundView3
                // jyb_base_color_ccc; false or null gives color_progressbar_bg and
                // jyb_base_color_333.
                androidColorNightBaseItemDivideColorProgressbarBgColor = getColorFromResource(this.mboundView2, isNightUnboxed ? R.color.night_base_item_divide_color : R.color.color_progressbar_bg);
                androidColorDataBindingIsNightTheCccAtr12DatabindingIsNightThe666 = getColorFromResource(this.mboundView3, isNightUnboxed ? R.color.jyb_base_color_ccc : R.color.jyb_base_color_333);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setTextColor(androidColorDataBindingIsNightTheCccAtr12DatabindingIsNightThe666);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(androidColorNightBaseItemDivideColorProgressbarBgColor));
        }
        // The listener is attached only on full passes and stays in place across later partial
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field into a local once so the null check and the call see the same fragment;
        // with no fragment set the click is ignored. sourceId and the view are not used, since
        // this layout has a single callback.
        com.ixnelia.quotes.quotes.fragment.MarketAHFragment fragment = mFragment;
        if (fragment != null) {
            fragment.handleClick(1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
