/*
 * Binds a large stock-chart layout of 66 view slots, where the night flag is the only variable
 * that changes view styling, and two of the slots hold included layouts with their own bindings.
 * setIsNight, invalidateAll and the two included-binding change handlers set bits in mDirtyFlags
 * under the instance lock, then request a rebind. executeBindings takes and clears those bits,
 * restyles dozens of views through ChangeSkinUtils with the unboxed flag, and passes the flag into
 * the zhibiao binding. The two included bindings share this binding's lifecycle owner,
 * invalidation and pending-work check, and run their own bindings at the end of each pass.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velverio.market.view.kline.MyCandleChart;
import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class MarketActivityStockBigChart2BindingImpl extends MarketActivityStockBigChart2Binding {

    /**
     * Filled once in the static block below and read by mapBindings when the first constructor
     * builds the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // The root in slot 0 includes one layout whose binding goes to slot 38, and the view in
        // slot 24 includes one whose binding goes to slot 37.
        sIncludes.setIncludes(0, 
                new String[] {"stock_kline_top_price_windos_landscape_layout"},
                new int[] {38},
                new int[] {R.layout.stock_kline_top_price_windos_landscape_layout});
        sIncludes.setIncludes(24, 
                new String[] {"market_view_stock_big_zhibiao"},
                new int[] {37},
                new int[] {R.layout.market_view_stock_big_zhibiao});
        // Views here carry no binding expression and only need a fixed slot; they take slots 39 to
        // 65, the last entries, which is why 66 slots are allocated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_bar, 39);
        sViewsWithIds.put(R.id.rl_top_bar, 40);
        sViewsWithIds.put(R.id.ll_t, 41);
        sViewsWithIds.put(R.id.stock_detail_part, 42);
        sViewsWithIds.put(R.id.stock_detail_part_1, 43);
        sViewsWithIds.put(R.id.tv_price, 44);
        sViewsWithIds.put(R.id.tv_zd, 45);
        sViewsWithIds.put(R.id.big_chart_middle_view, 46);
        sViewsWithIds.put(R.id.ib_close, 47);
        sViewsWithIds.put(R.id.tv_fuquan, 48);
        sViewsWithIds.put(R.id.rl_bj, 49);
        sViewsWithIds.put(R.id.rg_bj, 50);
        sViewsWithIds.put(R.id.rl_sma_chart, 51);
        sViewsWithIds.put(R.id.sma_rl, 52);
        sViewsWithIds.put(R.id.fl_kline, 53);
        sViewsWithIds.put(R.id.ll_kline, 54);
        sViewsWithIds.put(R.id.cv_kline, 55);
        sViewsWithIds.put(R.id.anpan_image, 56);
        sViewsWithIds.put(R.id.anpan_text, 57);
        sViewsWithIds.put(R.id.iv_kline_loading, 58);
        sViewsWithIds.put(R.id.ll_bottom_bar, 59);
        sViewsWithIds.put(R.id.rg_kline, 60);
        sViewsWithIds.put(R.id.iv_bbi_reddot1, 61);
        sViewsWithIds.put(R.id.kline_fs_angle, 62);
        sViewsWithIds.put(R.id.iv_bbi_reddot, 63);
        sViewsWithIds.put(R.id.kline_minute_angle, 64);
        sViewsWithIds.put(R.id.big_char_search_stock_layout, 65);
    }

    /**
     * Builds the 66-slot array from the inflated root using the include and id maps above, then
     * hands it to the main constructor.
     */
    public MarketActivityStockBigChart2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    public MarketActivityStockBigChart2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a view of another type in that
        // slot fails here with ClassCastException; the 2 is the count of observed local fields,
        // matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[56]
            , (TextView) bindings[57]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[65]
            , (View) bindings[46]
            , (MyCandleChart) bindings[55]
            , (FrameLayout) bindings[53]
            , (ImageButton) bindings[47]
            , (LinearLayout) bindings[24]
            , (MarketViewStockBigZhibiaoBinding) bindings[37]
            , (ImageView) bindings[63]
            , (ImageView) bindings[61]
            , (ImageView) bindings[58]
            , (ImageView) bindings[62]
            , (ImageView) bindings[64]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[59]
            , (RelativeLayout) bindings[54]
            , (LinearLayout) bindings[41]
            , (RadioButton) bindings[32]
            , (RadioButton) bindings[31]
            , (RadioButton) bindings[36]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[33]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[35]
            , (RadioButton) bindings[34]
            , (RadioGroup) bindings[50]
            , (RadioGroup) bindings[60]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[51]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[52]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[43]
            , (StockKlineTopPriceWindosLandscapeLayoutBinding) bindings[38]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[30]
            , (TextView) bindings[48]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[29]
            , (TextView) bindings[2]
            , (TextView) bindings[44]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[39]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[45]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Clears the tag mapBindings read on each view this binding updates.
        this.mboundView0.setTag(null);
        this.llZhibiaoContainer.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding; includedKlineTopPrice is registered the same way below.
        setContainedBinding(this.mboundView24);
        this.bBiFullRl.setTag(null);
        this.bBirat.setTag(null);
        this.bBixai.setTag(null);
        this.bBixue.setTag(null);
        this.bills.setTag(null);
        this.chipShow.setTag(null);
        this.chips.setTag(null);
        this.chipsButton.setTag(null);
        this.chukou.setTag(null);
        this.div1.setTag(null);
        this.div2.setTag(null);
        this.divider1.setTag(null);
        setContainedBinding(this.includedKlineTopPrice);
        this.drawkline.setTag(null);
        this.klineFsAngleText.setTag(null);
        this.klineMinuteAngleText.setTag(null);
        this.klineMinuteAngleTextMark.setTag(null);
        this.loading.setTag(null);
        this.mainDiv.setTag(null);
        this.rg1.setTag(null);
        this.rg2.setTag(null);
        this.rg3.setTag(null);
        this.rg4.setTag(null);
        this.rgbjf.setTag(null);
        this.rgbjt.setTag(null);
        this.rgkb.setTag(null);
        this.rgkl.setTag(null);
        this.rlWindowClose.setTag(null);
        this.stockDetailSwap.setTag(null);
        this.stockName.setTag(null);
        this.stockPrice.setTag(null);
        this.stockPriceRate.setTag(null);
        this.statusBarTextView.setTag(null);
        this.tvFuquanLabel.setTag(null);
        this.tvMa.setTag(null);
        this.vh.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Forces a complete first pass: invalidateAll replaces the all-ones initial flags with
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of the 0x14 mask in executeBindings, so every night-dependent
                // setter runs on the next pass even if isNight was never set.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        mboundView24.invalidateAll();
        includedKlineTopPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (includedKlineTopPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes by variable id; an id this layout does not declare returns false, and a value of
        // the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BindingVariables.isNight == variableId) {
            setIsNight((java.lang.Boolean) variable);
        }
        else if (BindingVariables.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(java.lang.Boolean IsNight) {
        // Sets bit 0x4, notifies property observers, then asks for a rebind; a null value is
        // accepted and later read as false by safeUnbox.
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(Boolean IsSelected) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mIsSelected.
        this.mIsSelected = IsSelected;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        includedKlineTopPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the zhibiao binding and 1 the top-price binding; other ids return
        // false. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeZhibiaoBinding((com.ixnelia.quotes.databinding.MarketViewStockBigZhibiaoBinding) object, fieldId);
            case 1 :
                return onChangeTopPriceBinding((com.ixnelia.quotes.databinding.StockKlineTopPriceWindosLandscapeLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeZhibiaoBinding(MarketViewStockBigZhibiaoBinding ZhibiaoBinding, int fieldId) {
        // Only a change of the whole included binding (_all) marks bit 0x1; any single field id
        // returns false and triggers nothing here.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopPriceBinding(com.ixnelia.quotes.databinding.StockKlineTopPriceWindosLandscapeLayoutBinding TopPriceBinding, int fieldId) {
        // Same rule as the zhibiao handler, marking bit 0x2 instead.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // marks bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read outside the lock, so the pass uses whatever value is current at this
        // point.
        java.lang.Boolean isNight = mIsNight;
        boolean isNightJavaLangBooleanFalse = false;

        // Mask 0x14 is isNight (0x4) or invalidateAll (0x10); safeUnbox turns a null mIsNight into
        // false, so for example flags 0x10 with no isNight set yet apply the false styling.
        if ((dirtyFlags & 0x14L) != 0) {
                isNightJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.mboundView0, isNightJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The included binding gets the boxed value as is, null included.
            this.mboundView24.setIsNight(isNight);
            // Each view is paired with one ChangeSkinUtils helper, called with the same unboxed
            // flag, so a view added to the night styling needs its own line here.
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.bBiFullRl, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setKlineTextColorSelectorBg(this.bBirat, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setKlineTextColorSelectorBg(this.bBixai, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setKlineTextColorSelectorBg(this.bBixue, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.bills, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setKlineTextColorSelectorBg(this.chipShow, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.chips, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setKlineTextColorSelectorBg(this.chipsButton, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setKlineTextColorSelectorBg(this.chukou, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.div1, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.div2, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.divider1, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.drawkline, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.klineFsAngleText, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.klineMinuteAngleText, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.klineMinuteAngleTextMark, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.loading, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.mainDiv, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.rg1, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.rg2, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.rg3, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.rg4, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.rgbjf, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.rgbjt, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.rgkb, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.rgkl, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.rlWindowClose, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.stockDetailSwap, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.stockName, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.stockPrice, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.stockPriceRate, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.statusBarTextView, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.tvFuquanLabel, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase333(this.tvMa, isNightJavaLangBooleanFalse);
            com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.vh, isNightJavaLangBooleanFalse);
        }
        // Runs each included binding's pending work after this binding's own views have been
        // updated.
        executeBindingsOn(mboundView24);
        executeBindingsOn(includedKlineTopPrice);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zhibiao
        flag 1 (0x2L): top_price
        flag 2 (0x4L): isNight
        flag 4 (0x10L): null
    flag mapping end*/
}
