/*
 * Applies the main fragment layout's night-mode flag to several views at once. Four containers get
 * a solid background colour, the tab strip and the title get skin styling, and the more text gets
 * both a colour and a right-hand arrow drawable. Seven views are found by binding tags in slots 0
 * to 6, and six more come from the id map in slots 7 to 12. setIsNight and invalidateAll mark
 * dirty bits and request a rebind. executeBindings reads and clears those bits, resolves the
 * resources, then writes to the views.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class Institution13fMainFragmentBindingImpl extends Institution13fMainFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map starts at 7 because slots 0 to 6 belong to views bound by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.cskuaixun, 8);
        sViewsWithIds.put(R.id.rlkuaixunmore, 9);
        sViewsWithIds.put(R.id.vfkuaixun, 10);
        sViewsWithIds.put(R.id.fragment_container_star, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // bit 0x1: isNight changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public Institution13fMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: seven tagged views and six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public Institution13fMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewFlipper) bindings[10]
            , (com.velverio.market.view.viewpager.NoScrollViewPager) bindings[12]
            );
        // Tags are cleared on exactly the seven views whose state this binding sets.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        // The two LinearLayouts in slots 0 and 1 receive backgrounds but have no field in the
        // superclass, so they are held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.slidingTabLayout.setTag(null);
        this.moreTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2 so the first pass resolves and applies every resource.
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
        if (BindingVariables.isNight == variableId) {
            // Only the isNight id is accepted; other ids return false.
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNight(@Nullable Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so both bits may be set when the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.isNight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setIsNight arriving mid-pass gets
        // its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        android.graphics.drawable.Drawable MoreTextViewIsNightModeJybArrowRightIconNightAndroidDrawableJybArrowRightIconDay = null;
        boolean isNightBoolean0 = false;
        int CoordinatorLayoutIsNightColorColorNightBgAndroidAttrJybBaseWhite = 0;
        int LinearLayout1IsNightColorColorNightBgAndroidAttrJybBaseWhite = 0;
        int LinearLayout0IsNightColorColorNightBgAndroidAttrJybBaseWhite = 0;
        int AppBarLayoutIsNightColorColorNightBgAndroidAttrJybBaseWhite = 0;

        // All resources are resolved before any view is touched, and only when bit 0x1 or 0x2 is
        // set. A null isNight becomes false, which selects the second resource of each ternary.
        // The arrow drawable is fetched through AppCompatResources with the more text view's
        // context. The same colour pair is looked up once for each of four views, each with its
        // own view as context. For example, with the flag true, all four get color_night_bg.
        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isNight)
                isNightBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
            if((dirtyFlags & 0x3L) != 0) {
                if(isNightBoolean0) {
                        dirtyFlags |= 0xaa8L;
                }
                else {
                        dirtyFlags |= 0x554L;
                }
            }


            // read isNight ? @drawable/jyb_arrow_right_icon_night : @drawable/jyb_arrow_right_icon_day
            MoreTextViewIsNightModeJybArrowRightIconNightAndroidDrawableJybArrowRightIconDay = androidx.appcompat.content.res.AppCompatResources.getDrawable(moreTextView.getContext(), isNightBoolean0 ? R.drawable.jyb_arrow_right_icon_night : R.drawable.jyb_arrow_right_icon_day);

            // read isNight ? @color/color_night_bg : @color/jyb_base_white
            CoordinatorLayoutIsNightColorColorNightBgAndroidAttrJybBaseWhite = getColorFromResource(coordinatorLayout, isNightBoolean0 ? R.color.color_night_bg : R.color.jyb_base_white);
            // read isNight ? @color/color_night_bg : @color/jyb_base_white
            LinearLayout1IsNightColorColorNightBgAndroidAttrJybBaseWhite = getColorFromResource(mboundView1, isNightBoolean0 ? R.color.color_night_bg : R.color.jyb_base_white);
            // read isNight ? @color/color_night_bg : @color/jyb_base_white
            LinearLayout0IsNightColorColorNightBgAndroidAttrJybBaseWhite = getColorFromResource(mboundView0, isNightBoolean0 ? R.color.color_night_bg : R.color.jyb_base_white);
            // read isNight ? @color/color_night_bg : @color/jyb_base_white
            AppBarLayoutIsNightColorColorNightBgAndroidAttrJybBaseWhite = getColorFromResource(appBarLayout, isNightBoolean0 ? R.color.color_night_bg : R.color.jyb_base_white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each colour int is wrapped as a drawable before being set as a background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appBarLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(AppBarLayoutIsNightColorColorNightBgAndroidAttrJybBaseWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.coordinatorLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(CoordinatorLayoutIsNightColorColorNightBgAndroidAttrJybBaseWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(LinearLayout0IsNightColorColorNightBgAndroidAttrJybBaseWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(LinearLayout1IsNightColorColorNightBgAndroidAttrJybBaseWhite));
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundItemClickCL(this.slidingTabLayout, isNightBoolean0);
            // Unlike the other helpers, this one receives the boxed isNight, so a null value
            // reaches it as null rather than false.
            com.evdevan.comm.utils.ChangeSkinUtils.set999To666B74Color(this.moreTextView, isNight);
            // setDrawableRight replaces only the right compound drawable, keeping any left, top or
            // bottom drawables already on the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.moreTextView, MoreTextViewIsNightModeJybArrowRightIconNightAndroidDrawableJybArrowRightIconDay);
            com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.titleTextView, isNightBoolean0);
        }
    }
}
