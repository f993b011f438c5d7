/*
 * Applies the night-mode flag to the search activity layout. The constructor finds every view once
 * through a static id-to-slot table, clears the tags on the five views the flag restyles and marks
 * the binding dirty. setIsNight stores the flag, sets bit 0x1 and requests a rebind. Later,
 * executeBindings copies and clears mDirtyFlags under the object lock, picks day or night
 * resources and applies them to those five views. Each method that reads or writes mDirtyFlags
 * does so inside synchronized(this).
 */
package com.ixnelia.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.module_search.R;

import unnamed.BR;

public class ActivityMainSearchActicity1BindingImpl extends ActivityMainSearchActicity1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are absent because
        // mapBindings finds those views by their binding tags; they are the five views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status_bar_space, 5);
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.edtext_bg_layout, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.rl_banner, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.iv_closebanner, 12);
        sViewsWithIds.put(R.id.viewLinebanner, 13);
        sViewsWithIds.put(R.id.sliding_tab, 14);
        sViewsWithIds.put(R.id.voice_jiansuozhong, 15);
        sViewsWithIds.put(R.id.voice_iv_cancel_to_search_notice, 16);
        sViewsWithIds.put(R.id.voice_iv_press__to_search_notice, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
        sViewsWithIds.put(R.id.speechlayou1t, 19);
        sViewsWithIds.put(R.id.speechlayou1t1, 20);
        sViewsWithIds.put(R.id.voice_btn_accent, 21);
        sViewsWithIds.put(R.id.voice, 22);
        sViewsWithIds.put(R.id.keyboard_view, 23);
        sViewsWithIds.put(R.id.keyboard_stock_view, 24);
        sViewsWithIds.put(R.id.keyboard_line1, 25);
        sViewsWithIds.put(R.id.keyboard_symbol_view, 26);
        sViewsWithIds.put(R.id.keyboard_qwerty_view, 27);
        sViewsWithIds.put(R.id.keyboard_line2, 28);
        sViewsWithIds.put(R.id.tradeseekBut, 29);
    }

    public ActivityMainSearchActicity1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 30 slots, one past the highest index used (29). A new view id needs a new slot
        // here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityMainSearchActicity1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot in the parent constructor's parameter order. For
        // example, llRecycleview takes slot 0, the root, and llContentView takes slot 10, which is
        // mapped to R.id.rl_banner. A wrong index only fails at the cast when the types differ.
        super(bindingComponent, root, 0
            , (com.banner.Banner) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.inputmethodservice.KeyboardView) bindings[27]
            , (android.inputmethodservice.KeyboardView) bindings[24]
            , (android.inputmethodservice.KeyboardView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.evdevan.comm.view.TopTitleView) bindings[6]
            , (com.velverio.market.view.window.AppAiSeekButtom) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the binding tags on the five views whose look depends on isNight; those tags only
        // served to locate them in mapBindings.
        this.imageView11.setTag(null);
        this.llRecycleview.setTag(null);
        this.llSearch.setTag(null);
        this.tvCanclesearch.setTag(null);
        this.viewBottomInput.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings paints a look even if setIsNight is
        // never called. With mIsNight still null, that first pass uses the day resources.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in. 0x2 alone still passes the 0x3 test in
     * executeBindings and repaints every bound view.
     */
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

    /**
     * Sets a layout variable by id. Only the isNight id is accepted, and any other id returns
     * false. A value that is not a Boolean throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag before taking the lock to set bit 0x1. The views only change when the
     * scheduled executeBindings runs, so several calls before then give one repaint with the last
     * value.
     */
    @Override
    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setIsNight call that arrives during this
     * pass sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        int androidxDatabindingViewDataBindingSafeUnboxIsNight6 = 0;
        int jybBaseColorCccAndroidxDatabindingViewDataBindingSafeUnboxIsNightColorColor7Color363636 = 0;
        int llSearchBackgroundColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNight = false;
        android.graphics.drawable.Drawable ivClearAndroidxAppcompatContentResResourcesGetDrawableIvClearContextIvClearAndroidxDatabindingViewDataBindingSafeUnboxIsNightBaseEditRightDeleteDarkBaseEditRightDelete = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null flag leaves the local value false, so null and Boolean.FALSE give the
                // same day look.
                if (isNight != null) {
                    // read isNight
                    androidxDatabindingViewDataBindingSafeUnboxIsNight = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNight) {
                        // These bits go only into the local copy; mDirtyFlags was already cleared,
                        // and nothing later in this method tests them.
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }
                // Example: isNight true gives colour jyb_base_color_ccc for tvCanclesearch,
                // drawable base_edit_right_delete_dark for imageView11 and background
                // night_base_bg for llSearch. False or null gives color_363636,
                // base_edit_right_delete and skin_base_bg.
                if (androidxDatabindingViewDataBindingSafeUnboxIsNight) {
                    androidxDatabindingViewDataBindingSafeUnboxIsNight6 = R.color.jyb_base_color_ccc;
                }
                else {
                    androidxDatabindingViewDataBindingSafeUnboxIsNight6 = R.color.color_363636;
                }
                // Resolves the colour id to an int through tvCanclesearch's own context.
                jybBaseColorCccAndroidxDatabindingViewDataBindingSafeUnboxIsNightColorColor7Color363636 = androidx.databinding.ViewDataBinding.getColorFromResource(tvCanclesearch, androidxDatabindingViewDataBindingSafeUnboxIsNight6);
                if (androidxDatabindingViewDataBindingSafeUnboxIsNight) {
                    ivClearAndroidxAppcompatContentResResourcesGetDrawableIvClearContextIvClearAndroidxDatabindingViewDataBindingSafeUnboxIsNightBaseEditRightDeleteDarkBaseEditRightDelete = AppCompatResources.getDrawable(imageView11.getContext(), R.drawable.base_edit_right_delete_dark);
                }
                else {
                    ivClearAndroidxAppcompatContentResResourcesGetDrawableIvClearContextIvClearAndroidxDatabindingViewDataBindingSafeUnboxIsNightBaseEditRightDeleteDarkBaseEditRightDelete = AppCompatResources.getDrawable(imageView11.getContext(), R.drawable.base_edit_right_delete);
                }
                llSearchBackgroundColor = ViewDataBinding.getColorFromResource(llSearch, androidxDatabindingViewDataBindingSafeUnboxIsNight ? R.color.night_base_bg : R.color.skin_base_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 test guards the apply step, so views are only touched on passes that
            // follow invalidateAll or setIsNight.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView11, ivClearAndroidxAppcompatContentResResourcesGetDrawableIvClearContextIvClearAndroidxDatabindingViewDataBindingSafeUnboxIsNightBaseEditRightDeleteDarkBaseEditRightDelete);
            // llRecycleview and viewBottomInput receive only the boolean; no resource for them is
            // resolved in this method.
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.llRecycleview, androidxDatabindingViewDataBindingSafeUnboxIsNight);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llSearch, androidx.databinding.adapters.Converters.convertColorToDrawable(llSearchBackgroundColor));
            this.tvCanclesearch.setTextColor(jybBaseColorCccAndroidxDatabindingViewDataBindingSafeUnboxIsNightColorColor7Color363636);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.viewBottomInput, androidxDatabindingViewDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag: 0x1 isNight changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
