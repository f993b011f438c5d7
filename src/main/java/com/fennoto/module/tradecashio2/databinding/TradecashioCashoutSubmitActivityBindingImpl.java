/*
 * Binds the cash-out submit screen's views to one nullable Boolean night flag and restyles them
 * for night or day. The constructor takes 47 view slots from the inflated layout through
 * mapBindings. It passes most of them to the superclass, keeps seven here, resets their tags and
 * schedules a first full bind. setIsNight and invalidateAll set bits in dirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits, resolves
 * every color and drawable for the chosen mode, then applies them; no observable fields are
 * tracked, so the flag is the only input.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.fennoto.module.tradecashio2.R;

import unnamed.BR;

/**
 * Concrete binding for the submit layout; setVariable accepts the isNight variable and no other.
 */
public class TradecashioCashoutSubmitActivityBindingImpl extends TradecashioCashoutSubmitActivityBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 34 through 46, for views that mapBindings locates by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 34);
        sViewsWithIds.put(R.id.rg_ccy, 35);
        sViewsWithIds.put(R.id.ll_ccy_picker, 36);
        sViewsWithIds.put(R.id.iv_ccy_picker, 37);
        sViewsWithIds.put(R.id.tv_mustMark_checkNo, 38);
        sViewsWithIds.put(R.id.tv_errorMsg_checkNo, 39);
        sViewsWithIds.put(R.id.userBankInfo, 40);
        sViewsWithIds.put(R.id.iv_bank_icon, 41);
        sViewsWithIds.put(R.id.maxCashOut, 42);
        sViewsWithIds.put(R.id.allcashout, 43);
        sViewsWithIds.put(R.id.errormsg, 44);
        sViewsWithIds.put(R.id.btn_submit, 45);
        sViewsWithIds.put(R.id.tv_cashout_record, 46);
    }

    /**
     * Slots 0, 1, 13, 17, 21, 26 and 28 are not passed to the superclass constructor, so this
     * class holds those views itself.
     */
    public final android.widget.LinearLayout rootLayout;
    public final ScrollView scrollView;
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerLine;
    public final View dividerThird;
    public final View dividerFourth;
    // 0x1: IsNight changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    /**
     * Inflation entry point: mapBindings fills a 47-element array (indices 0 to 46) and the second
     * constructor reads views out of it by index.
     */
    public TradecashioCashoutSubmitActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the superclass expects, so a layout whose view at a slot has
     * another type fails here with ClassCastException. The leading 0 means the binding has no
     * observable local fields.
     */
    public TradecashioCashoutSubmitActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[43]
                , (android.widget.Button) bindings[45]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[2]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[23]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[22]
                , (android.widget.TextView) bindings[44]
                , (android.view.View) bindings[29]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[32]
                , (android.widget.EditText) bindings[25]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.TextView) bindings[42]
                , (com.fennoto.module.tradecomm.view.MDMRadioButton) bindings[5]
                , (com.fennoto.module.tradecomm.view.MDMRadioButton) bindings[3]
                , (com.fennoto.module.tradecomm.view.MDMRadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[35]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[40]
                );
        // Resets the tag on each view this binding updates, once mapBindings has used it to locate
        // the view.
        this.availableText1.setTag(null);
        this.availableText2.setTag(null);
        this.doc.setTag(null);
        this.doclabel.setTag(null);
        this.email.setTag(null);
        this.emailLayout.setTag(null);
        this.emailLayoutCheck.setTag(null);
        this.llDoc.setTag(null);
        this.dividerCashout.setTag(null);
        this.dividerCcy.setTag(null);
        this.dividerDoc.setTag(null);
        this.emailLine.setTag(null);
        this.etCashoutPassword.setTag(null);
        this.etDoc.setTag(null);
        this.etLimit.setTag(null);
        this.layoutCcy.setTag(null);
        this.llCashoutAmountInfo.setTag(null);
        // The root LinearLayout at slot 0 is also the view that executeBindings paints with the
        // page background color.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.dividerFirst = (android.view.View) bindings[13];
        this.dividerFirst.setTag(null);
        this.dividerSecond = (android.view.View) bindings[17];
        this.dividerSecond.setTag(null);
        this.dividerLine = (android.view.View) bindings[21];
        this.dividerLine.setTag(null);
        this.dividerThird = (android.view.View) bindings[26];
        this.dividerThird.setTag(null);
        this.dividerFourth = (android.view.View) bindings[28];
        this.dividerFourth.setTag(null);
        this.rbCcyHkd.setTag(null);
        this.rbCcyJpy.setTag(null);
        this.rbCcyUsd.setTag(null);
        this.tvCcy.setTag(null);
        this.tvNotice.setTag(null);
        this.tvPasswordForget.setTag(null);
        this.tvTotalBalanceHead.setTag(null);
        this.tvTotalBalanceValue.setTag(null);
        this.tvwvalue.setTag(null);
        this.tvwvaluestring.setTag(null);
        // Attaches this binding to the root view. invalidateAll then replaces the initial -1 in
        // dirtyFlags with the full-rebind bit and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending IsNight bit is dropped; 0x2 on its own
                // still passes the 0x3 test in executeBindings, and that pass re-reads the current
                // flag.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags is -1 only until the constructor's invalidateAll runs, and it returns to
            // 0 once executeBindings has taken the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves state untouched and returns false. A non-Boolean value
        // throws ClassCastException at the cast, while null is stored as-is and later treated as
        // day.
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(Boolean IsNight) {
        // The field is written before the dirty bit is set, so a pass that sees the bit reads the
        // new value.
        this.IsNight = IsNight;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners for isNight, then schedules executeBindings instead of running it
        // now, so several calls before that pass merge into one.
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with zero local fields, so there is nothing
        // observable to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setIsNight that arrives while
        // the rest of this method runs sets fresh bits and gets its own pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The shared field is read once so that both blocks below use the same value.
        java.lang.Boolean IsNight = this.IsNight;

        boolean safeIsNight = false;
        int colorDivider = 0;
        int colorBg = 0;
        int colorDividerCashout = 0;
        int colorDividerCcy = 0;
        int colorDocBg = 0;
        int colorEmailBg = 0;
        int colorEmailLayoutBg = 0;
        int colorEmailCheckBg = 0;
        int colorDocLayoutBg = 0;
        int colorCcyBg = 0;
        int colorAmountInfoBg = 0;
        int colorCashoutUnderline = 0;
        int colorRLTotalBG = 0;
        int colorInputEdt = 0;
        int colorLLEmailBG = 0;
        Drawable drawableRbHkdGroup = null;
        Drawable drawableRbJpyGroup = null;
        Drawable drawableRbUsdGroup = null;

        // An IsNight change (0x1) or a full rebind (0x2) triggers the work; with neither bit set,
        // no view is touched. Values are resolved here and applied in the next block. Example:
        // after setIsNight(null), rootLayout gets R.color.skin_base_bg and scrollView gets
        // R.color.color_F7F7FA. With TRUE, they get night_base_bg and
        // night_base_item_divide_color.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag yields the day resources.
            safeIsNight = ViewDataBinding.safeUnbox(IsNight);
            // marks the night or day branch of every dependent expression
            dirtyFlags |= (safeIsNight) ? (0x2aaaaaaaa8L) : (0x1555555554L);

            // Each color is looked up through the context of the view it will paint. The USD, HKD
            // and JPY radio buttons choose between the same two selector drawables, but each gets
            // its own getDrawable result.
            colorDivider = ViewDataBinding.getColorFromResource(dividerLine, (safeIsNight) ? (R.color.tradecomm_divelin_1px_night) : (R.color.tradecomm_divelin_1px_day));
            drawableRbUsdGroup = AppCompatResources.getDrawable(rbCcyUsd.getContext(), (safeIsNight) ? (R.drawable.tradecash_select_group_night) : (R.drawable.tradecash_select_group_blue_day));
            colorDocBg = ViewDataBinding.getColorFromResource(doc, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorDividerCcy = ViewDataBinding.getColorFromResource(dividerCcy, (safeIsNight) ? (R.color.night_base_item_divide_color) : (R.color.color_F7F7FA));
            colorAmountInfoBg = ViewDataBinding.getColorFromResource(llCashoutAmountInfo, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorEmailLayoutBg = ViewDataBinding.getColorFromResource(emailLayout, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorInputEdt = ViewDataBinding.getColorFromResource(etLimit, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorDividerCashout = ViewDataBinding.getColorFromResource(dividerCashout, (safeIsNight) ? (R.color.tradecomm_divelin_1px_night) : (R.color.tradecomm_divelin_1px_day));
            colorBg = ViewDataBinding.getColorFromResource(availableText2, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorCcyBg = ViewDataBinding.getColorFromResource(layoutCcy, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorRLTotalBG = ViewDataBinding.getColorFromResource(rootLayout, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorCashoutUnderline = ViewDataBinding.getColorFromResource(tvwvalue, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorDocLayoutBg = ViewDataBinding.getColorFromResource(llDoc, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorLLEmailBG = ViewDataBinding.getColorFromResource(scrollView, (safeIsNight) ? (R.color.night_base_item_divide_color) : (R.color.color_F7F7FA));
            drawableRbHkdGroup = AppCompatResources.getDrawable(rbCcyHkd.getContext(), (safeIsNight) ? (R.drawable.tradecash_select_group_night) : (R.drawable.tradecash_select_group_blue_day));
            colorEmailCheckBg = ViewDataBinding.getColorFromResource(emailLayoutCheck, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            colorEmailBg = ViewDataBinding.getColorFromResource(email, (safeIsNight) ? (R.color.night_base_bg) : (R.color.skin_base_bg));
            drawableRbJpyGroup = AppCompatResources.getDrawable(rbCcyJpy.getContext(), (safeIsNight) ? (R.drawable.tradecash_select_group_night) : (R.drawable.tradecash_select_group_blue_day));
        }
        // Uses the same condition as the block above, so the default 0 colors and null drawables
        // are never applied. Views styled only through ChangeSkinUtils receive the flag itself;
        // the others receive a ColorDrawable made from the color resolved above.
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.set333ToCCCColorBA(this.availableText1, safeIsNight);
            ChangeSkinUtils.setBase666(availableText2, safeIsNight);
            ViewBindingAdapter.setBackground(this.availableText2, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBg));
            ChangeSkinUtils.set333ToCCCColorBA(this.doc, safeIsNight);
            ViewBindingAdapter.setBackground(this.doc, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDocBg));
            ChangeSkinUtils.setBase666(doclabel, safeIsNight);
            ChangeSkinUtils.setBase666(email, safeIsNight);
            ViewBindingAdapter.setBackground(this.email, androidx.databinding.adapters.Converters.convertColorToDrawable(colorEmailBg));
            ViewBindingAdapter.setBackground(this.emailLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorEmailLayoutBg));
            ViewBindingAdapter.setBackground(this.emailLayoutCheck, androidx.databinding.adapters.Converters.convertColorToDrawable(colorEmailCheckBg));
            ViewBindingAdapter.setBackground(this.llDoc, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDocLayoutBg));
            ViewBindingAdapter.setBackground(this.dividerCashout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDividerCashout));
            ViewBindingAdapter.setBackground(this.dividerCcy, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDividerCcy));
            // dividerDoc, emailLine and the numbered dividers go through ChangeSkinUtils, while
            // dividerCashout, dividerCcy and dividerLine take a resolved resource color instead.
            ChangeSkinUtils.setDividerColor(this.dividerDoc, safeIsNight);
            ChangeSkinUtils.setDividerColor(this.emailLine, safeIsNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.etCashoutPassword, safeIsNight);
            // Each edit field gets a text helper and a hint helper with the same flag.
            ChangeSkinUtils.setEditTextHintColorBG(this.etCashoutPassword, safeIsNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.etDoc, safeIsNight);
            ChangeSkinUtils.setEditTextHintColorBG(this.etDoc, safeIsNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.etLimit, safeIsNight);
            ChangeSkinUtils.setEditTextHintColorBG(this.etLimit, safeIsNight);
            // Among the edit fields, only etLimit also takes a background color.
            ViewBindingAdapter.setBackground(this.etLimit, androidx.databinding.adapters.Converters.convertColorToDrawable(colorInputEdt));
            ViewBindingAdapter.setBackground(this.layoutCcy, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCcyBg));
            ViewBindingAdapter.setBackground(this.llCashoutAmountInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(colorAmountInfoBg));
            ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorRLTotalBG));
            ViewBindingAdapter.setBackground(this.scrollView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorLLEmailBG));
            ChangeSkinUtils.setDividerColor(this.dividerFirst, safeIsNight);
            ChangeSkinUtils.setDividerColor(this.dividerSecond, safeIsNight);
            ViewBindingAdapter.setBackground(this.dividerLine, androidx.databinding.adapters.Converters.convertColorToDrawable(colorDivider));
            ChangeSkinUtils.setDividerColor(this.dividerThird, safeIsNight);
            ChangeSkinUtils.setDividerColor(this.dividerFourth, safeIsNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.rbCcyHkd, safeIsNight);
            // Each currency button gets its text styling first and then its own selector drawable.
            ViewBindingAdapter.setBackground(this.rbCcyHkd, drawableRbHkdGroup);
            ChangeSkinUtils.set333ToCCCColorBA(this.rbCcyJpy, safeIsNight);
            ViewBindingAdapter.setBackground(this.rbCcyJpy, drawableRbJpyGroup);
            ChangeSkinUtils.set333ToCCCColorBA(this.rbCcyUsd, safeIsNight);
            ViewBindingAdapter.setBackground(this.rbCcyUsd, drawableRbUsdGroup);
            ChangeSkinUtils.set333ToCCCColorBA(this.tvCcy, safeIsNight);
            ChangeSkinUtils.setBase666(this.tvNotice, safeIsNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.tvPasswordForget, safeIsNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.tvTotalBalanceHead, safeIsNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.tvTotalBalanceValue, safeIsNight);
            ChangeSkinUtils.set333ToCCCColorBA(this.tvwvalue, safeIsNight);
            // tvwvalue takes both a text style and a background that uses the same day and night
            // resources as rootLayout.
            ViewBindingAdapter.setBackground(this.tvwvalue, androidx.databinding.adapters.Converters.convertColorToDrawable(colorCashoutUnderline));
            ChangeSkinUtils.set333ToCCCColorBA(this.tvwvaluestring, safeIsNight);
        }
    }
}
