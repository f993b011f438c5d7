/*
 * Binds a non-null night flag to the back button icon and to the backgrounds of the root and the
 * view pager. There are nine slots: the root, back button and pager come from tags, and the other
 * six come from sViewsWithIds. setIsNight sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, loads one of two back selector
 * drawables for the flag, and applies it along with the two backgrounds.
 */
package com.ixnelia.quotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

public class QuotesActivityHkEtfContainerListBindingImpl extends QuotesActivityHkEtfContainerListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are found by id, which leaves slots 0 to 2 to tags.
        sViewsWithIds.put(R.id.include_bottom_tips, 3);
        sViewsWithIds.put(R.id.tv_status_bar, 4);
        sViewsWithIds.put(R.id.rl_title_bar, 5);
        sViewsWithIds.put(R.id.common_radio_group, 6);
        sViewsWithIds.put(R.id.rb_title1, 7);
        sViewsWithIds.put(R.id.rb_title2, 8);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    // holds whether it needs to be bound
    public long mDirtyFlags = -1L;

    public QuotesActivityHkEtfContainerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    public QuotesActivityHkEtfContainerListBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slots by field: back button 1, radio group 6, tips 3, radio buttons 7 and 8, title bar
        // 5, status text 4, pager 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.RadioGroup) bindings[6]
                , (android.view.View) bindings[3]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.velverio.market.view.viewpager.NoScrollViewPager) bindings[2]
        );
        // The tags of the three tag-found views, slots 0 to 2, are cleared.
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass loads the drawable and backgrounds for false before any
        // setIsNight call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.isNight == variableId) {
            // The cast unboxes the value: null throws NullPointerException, and another type
            // throws ClassCastException.
            setIsNight((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNight(boolean IsNight) {
        this.isNight = IsNight;
        synchronized (this) {
            // The OR keeps a pending 0x2.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear share one lock, so a flag set during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        boolean isNight = this.isNight;

        // Stays null unless a dirty bit is set. It is only used inside that branch.
        android.graphics.drawable.Drawable isNightBackButtonAndroidDrawableBaseBackSelectorJavaLangObjectNullBaseBlackBackSelector = null;

        // Example: setIsNight(true) on a bound screen leaves 0x1, the mask passes, and
        // base_black_back_selector is loaded with the back button's context. A false flag picks
        // base_back_selector.
        if ((dirtyFlags & 0x3L) != 0) {
            // read isNight ? @drawable/base_black_back_selector : @drawable/base_back_selector
            isNightBackButtonAndroidDrawableBaseBackSelectorJavaLangObjectNullBaseBlackBackSelector = androidx.appcompat.content.res.AppCompatResources.getDrawable(backButton.getContext(), isNight ? R.drawable.base_black_back_selector : R.drawable.base_back_selector);

            // Every pass that reaches this point applies the drawable together with the two
            // background calls.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, isNightBackButtonAndroidDrawableBaseBackSelectorJavaLangObjectNullBaseBlackBackSelector);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rootLayout, isNight);
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.viewPager, isNight);
        }
    }
}
