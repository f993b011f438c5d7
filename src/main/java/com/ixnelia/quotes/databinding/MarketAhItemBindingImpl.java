/*
 * Binds a 13-slot item layout in which the night flag is the only input: setIsNight marks a dirty
 * bit and requests a rebind, and executeBindings resolves three colors from resources and applies
 * them to tvStockCode, tvPriceLandscape and the view in slot 3. No layouts are included and no
 * fields are observed.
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

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class MarketAhItemBindingImpl extends MarketAhItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings receives null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 4 to 12; with slots 0 to 3 that gives the 13 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.tv_zdf, 5);
        sViewsWithIds.put(R.id.rl_ah_content, 6);
        sViewsWithIds.put(R.id.tv_price_a, 7);
        sViewsWithIds.put(R.id.tv_price_h, 8);
        sViewsWithIds.put(R.id.tv_divide_h2, 9);
        sViewsWithIds.put(R.id.tv_zdf_a, 10);
        sViewsWithIds.put(R.id.tv_zdf_h, 11);
        sViewsWithIds.put(R.id.ah_adapter_divider3, 12);
    }
    // views
    public final android.view.View mboundView3;

    public MarketAhItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated root into 13 slots and hands them to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MarketAhItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the only slot not handed to the superclass, so this class keeps it in
        // mboundView3; the 0 means no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the mapping tags on the four views this binding updates.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPriceLandscape.setTag(null);
        this.tvStockCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the 0x3 mask, so a full pass recolors all three views.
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
        // Only isNight is accepted; other ids return false and a non-Boolean value throws
        // ClassCastException.
        boolean variableSet = true;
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
        // Sets bit 0x1, notifies observers, then requests a rebind; null is allowed and unboxes to
        // false.
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing whose change could require a rebind.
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
        int androidColorDataBindingIsNightAndRootAndroidColorCccJavaLangObjectNullAndroidColor333 = 0;
        int androidColorDataBindingIsNightThe666654fJavaLangObjectNullAndroidColor999 = 0;
        int androidColorNightBaseItemDivideColorBaseColorF2F9 = 0;

        // Runs when isNight changed or after invalidateAll; a null isNight unboxes to false.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean isNightUnboxed = ViewDataBinding.safeUnbox(isNight);

                if((dirtyFlags & 0x3L) != 0) {
                    if(isNightUnboxed) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // Each color is resolved through the view it is for; isNight true gives
                // jyb_base_color_ccc, color_666B74 and night_base_item_divide_color, while false
                // or null gives jyb_base_color_333, jyb_base_color_999 and jyb_base_color_F2F9.
                androidColorDataBindingIsNightAndRootAndroidColorCccJavaLangObjectNullAndroidColor333 = getColorFromResource(this.tvStockCode, isNightUnboxed ? R.color.jyb_base_color_ccc : R.color.jyb_base_color_333);
                androidColorDataBindingIsNightThe666654fJavaLangObjectNullAndroidColor999 = getColorFromResource(this.tvPriceLandscape, isNightUnboxed ? R.color.color_666B74 : R.color.jyb_base_color_999);
                androidColorNightBaseItemDivideColorBaseColorF2F9 = getColorFromResource(this.mboundView3, isNightUnboxed ? R.color.night_base_item_divide_color : R.color.jyb_base_color_F2F9);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The slot-3 color is set as a background, so it is wrapped as a drawable; the other
            // two are text colors.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(androidColorNightBaseItemDivideColorBaseColorF2F9));
            this.tvPriceLandscape.setTextColor(androidColorDataBindingIsNightThe666654fJavaLangObjectNullAndroidColor999);
            this.tvStockCode.setTextColor(androidColorDataBindingIsNightAndRootAndroidColorCccJavaLangObjectNullAndroidColor333);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
