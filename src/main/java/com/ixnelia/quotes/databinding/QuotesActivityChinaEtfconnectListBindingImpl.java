/*
 * Binds a non-null night flag to the background of the view pager. There are four slots: the root
 * and the pager come from tags, and the title view and tab strip come from sViewsWithIds.
 * setIsNight sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears both under the
 * lock and, if either was set, calls setBaseBackgroundCl on the pager.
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

public class QuotesActivityChinaEtfconnectListBindingImpl extends QuotesActivityChinaEtfconnectListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id. Slots 0 and 1 are not listed, so they are found by tag.
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.slidingTabLayout, 3);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    // holds whether it needs to be bound
    public long mDirtyFlags = -1L;

    public QuotesActivityChinaEtfconnectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    public QuotesActivityChinaEtfconnectListBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The tab strip is slot 3, the title is slot 2 and the pager is slot 1. The root, slot 0,
        // is kept here as rootLayout.
        super(bindingComponent, root, 0
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (com.evdevan.comm.view.TopTitleView) bindings[2]
                , (com.velverio.market.view.viewpager.NoScrollViewPager) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass sets the pager background without any setIsNight call.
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
            // The cast unboxes the value: null throws NullPointerException, and a non-Boolean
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
            // The copy and the clear share one lock, so a flag set while this pass runs starts
            // another pass.
            mDirtyFlags = 0;
        }
        boolean isNight = this.isNight;

        // Example: a fresh binding followed by setIsNight(true) leaves 0x2 | 0x1 = 0x3, so the
        // test passes once and the pager gets the night value. rootLayout is not repainted.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.viewPager, isNight);
        }
    }
}
