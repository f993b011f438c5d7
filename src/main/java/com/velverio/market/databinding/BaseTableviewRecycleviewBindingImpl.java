/*
 * Fills BaseTableviewRecycleviewBinding from the inflated table layout and repaints it for day or
 * night. Twelve views are gathered into a bindings array and passed to the parent in its required
 * order; five are found by id and the rest by binding tags. setIsNight stores the Boolean and sets
 * bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and
 * clears the flags, unboxes the Boolean with null read as false, picks a day or night background
 * drawable for the icon, and applies ChangeSkinUtils colours to two text views and four
 * containers.
 */
package com.velverio.market.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;
import com.velverio.market.view.tableview.view.BaseTableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingIds;

public class BaseTableviewRecycleviewBindingImpl extends BaseTableviewRecycleviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 hold views that have no binding tag and are found by id; slots 0 to 6 are
        // the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.rl_title_name, 7);
        sViewsWithIds.put(R.id.scrollview_header, 8);
        sViewsWithIds.put(R.id.recycler_view_header, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.emptyFrameView, 11);
    }

    public BaseTableviewRecycleviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, and it must exceed the highest index used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BaseTableviewRecycleviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (BaseLoadingEmptyView) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (BaseTableScrollView) bindings[8]
            );
        // Tags are cleared only on the seven views in slots 0 to 6; the views found by id are left
        // as they are.
        this.textView1.setTag(null);
        this.textView.setTag(null);
        this.iconIv.setTag(null);
        this.llHeader.setTag(null);
        this.linearlayout.setTag(null);
        this.recycleView.setTag(null);
        this.tableviewLayout.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings apply the day look before setIsNight is ever
        // called, because mIsNight is still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so construction replaces the all-ones starting value
                // with 0x2.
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
        if (BindingIds.isNight == variableId) {
            // A null variable is accepted and later painted as day; any non-Boolean throws
            // ClassCastException.
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsNight(@Nullable Boolean IsNight) {
        // Written outside the lock; only the dirty bit is guarded, so executeBindings reads
        // whatever value is current when it runs.
        this.mIsNight = IsNight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered listeners that isNight changed; requestRebind
        // then schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BindingIds.isNight);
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
            // Snapshot, then clear under the lock, so changes made during the update set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;
        Drawable mystockRightArrowsAndroidDrawableMystockRighttitle_bgForstockNight = null;
        boolean isNightBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null flag is treated as day: isNightBoolean stays false.
                if (isNight != null) {
                    // read isNight.unbox()
                    isNightBoolean = isNight.booleanValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNightBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: isNight true loads mystock_righttitle_bg_night_selector, while false or
                // null loads mystock_righttitle_bg_day_selector; either way the drawable is loaded
                // with the icon's own context.
                mystockRightArrowsAndroidDrawableMystockRighttitle_bgForstockNight = AppCompatResources.getDrawable(iconIv.getContext(), isNightBoolean ? R.drawable.mystock_righttitle_bg_night_selector : R.drawable.mystock_righttitle_bg_day_selector);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChangeSkinUtils.setDividerColor(this.textView1, isNightBoolean);
            ChangeSkinUtils.setBase666(this.textView, isNightBoolean);
            // The chosen drawable is set as the icon's background, not as its image content.
            ViewBindingAdapter.setBackground(this.iconIv, mystockRightArrowsAndroidDrawableMystockRighttitle_bgForstockNight);
            ChangeSkinUtils.setBaseBackgroundCl(this.llHeader, isNightBoolean);
            // The same base background is applied to all four containers for the current mode.
            ChangeSkinUtils.setBaseBackgroundCl(this.linearlayout, isNightBoolean);
            ChangeSkinUtils.setBaseBackgroundCl(this.recycleView, isNightBoolean);
            ChangeSkinUtils.setBaseBackgroundCl(this.tableviewLayout, isNightBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNight
        flag 1 (0x2L): null
    flag mapping end*/
}
