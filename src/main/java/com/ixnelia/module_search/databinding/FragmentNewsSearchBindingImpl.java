/*
 * Wires the news search fragment layout to its night-mode flag. The constructor finds the views
 * through mapBindings, clears the tags on the root, the three tabs and the divider, and marks
 * everything dirty. setIsNight stores the flag, sets bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and picks one tab background
 * resource for the day or night look. It loads that resource once per tab and applies it along
 * with the root background and divider colour.
 */
package com.ixnelia.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ixnelia.module_search.R;

import unnamed.BR;

public class FragmentNewsSearchBindingImpl extends FragmentNewsSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 come from ids. Slots 0 to 4 are found by binding tag; they are the same
        // five views whose tags the constructor clears.
        sViewsWithIds.put(R.id.rg_news, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.emptyFrameView, 7);
        sViewsWithIds.put(R.id.recycleview, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentNewsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, for indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentNewsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // radioTabThree takes slot 1, while radioTabOne and radioTabTwo take slots 2 and 3, so
        // slot numbers do not follow the field names; check these casts before adding a tab.
        super(bindingComponent, root, 0
            , (com.evdevan.comm.base.BaseLoadingEmptyView) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioTabOne.setTag(null);
        this.radioTabTwo.setTag(null);
        this.radioTabThree.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // With mIsNight still null, the first pass applies the day resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 0x2, which still passes the 0x3 test and repaints every
        // bound view.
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
     * Only the isNight id is accepted, and any other id returns false. A value that is not a
     * Boolean throws on the cast.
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
     * The views only change when the scheduled executeBindings runs. Calls made before then
     * coalesce, and the last stored value wins.
     */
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setIsNight call that arrives mid-pass sets a fresh bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNight = mIsNight;
        int androidxDatabindingViewDataBindingSafeUnboxIsNight3 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNight = false;
        android.graphics.drawable.Drawable rb1AndroidxAppcompatContentResResourcesGetDrawableRb1ContextRb1AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg = null;
        android.graphics.drawable.Drawable rb2AndroidxAppcompatContentResResourcesGetDrawableRb2ContextRb2AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg = null;
        android.graphics.drawable.Drawable rb3AndroidxAppcompatContentResResourcesGetDrawableRb3ContextRb3AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null flag leaves the local value false, so null and Boolean.FALSE look the
                // same.
                if (isNight != null) {
                    // read isNight
                    androidxDatabindingViewDataBindingSafeUnboxIsNight = androidx.databinding.ViewDataBinding.safeUnbox(isNight);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsNight) {
                        // These bits go only into the local copy and are not tested later in this
                        // method.
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }
                // Example: true selects news_my_tab_bg_night, and false or null selects
                // news_my_tab_bg. The same id is then loaded for all three tabs.
                if (androidxDatabindingViewDataBindingSafeUnboxIsNight) {
                    androidxDatabindingViewDataBindingSafeUnboxIsNight3 = R.drawable.news_my_tab_bg_night;
                }
                else {
                    androidxDatabindingViewDataBindingSafeUnboxIsNight3 = R.drawable.news_my_tab_bg;
                }
                // Three separate getDrawable calls give each tab its own Drawable object, so
                // bounds and state changes on one tab do not affect the others.
                rb1AndroidxAppcompatContentResResourcesGetDrawableRb1ContextRb1AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg = AppCompatResources.getDrawable(radioTabOne.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsNight3);
                rb2AndroidxAppcompatContentResResourcesGetDrawableRb2ContextRb2AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg = AppCompatResources.getDrawable(radioTabTwo.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsNight3);
                rb3AndroidxAppcompatContentResResourcesGetDrawableRb3ContextRb3AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg = AppCompatResources.getDrawable(radioTabThree.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsNight3);
        }
        // Views are only touched on passes with bit 0x1 or 0x2 set, which means after setIsNight
        // or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            // The root and divider receive the boolean itself; no resource for them is resolved in
            // this method.
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxIsNight);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.radioTabOne, rb1AndroidxAppcompatContentResResourcesGetDrawableRb1ContextRb1AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.radioTabTwo, rb2AndroidxAppcompatContentResResourcesGetDrawableRb2ContextRb2AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.radioTabThree, rb3AndroidxAppcompatContentResResourcesGetDrawableRb3ContextRb3AndroidxDatabindingViewDataBindingSafeUnboxIsNightDrawableNewsMyTabBgNightDrawableNewsMyTabBg);
            com.evdevan.comm.utils.ChangeSkinUtils.setDividerColor(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag: 0x1 isNight changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
