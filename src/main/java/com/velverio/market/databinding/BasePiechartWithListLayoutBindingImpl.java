/*
 * Applies the day or night skin to a layout with a stock header, a pie chart and a list.
 * setIsNight sets dirty bit 0x1 and invalidateAll sets 0x2; each requests a rebind.
 * executeBindings then picks three drawables by the unboxed isNight flag and sets them on the
 * icon, share and value-info views. It also hands the flag to ChangeSkinUtils for the backgrounds,
 * the arrow and the text colours. The pie chart, the recycler view and their containers are only
 * looked up by id and never styled here.
 */
package com.velverio.market.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.velverio.market.R;

import unnamed.BindingIds;

public class BasePiechartWithListLayoutBindingImpl extends BasePiechartWithListLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five ids occupy slots 11 to 15. Slots 0 to 10 are tagged views, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.cs_top, 11);
        sViewsWithIds.put(R.id.cl, 12);
        sViewsWithIds.put(R.id.pie_chat, 13);
        sViewsWithIds.put(R.id.rl_recycler_view_container, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    public final RelativeLayout mboundView0;

    public BasePiechartWithListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the root (0), the ten tagged views (1 to 10) and the five views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public BasePiechartWithListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order follows the parent constructor's parameters, not slot order. For
        // example, slot 12 (cl) comes first and slot 1 goes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (PieChart) bindings[13]
            , (RecyclerView) bindings[15]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Tags are cleared only on the tagged views; the views found by id carry no tag to clear.
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        // The root is kept here because the parent binding has no field for it, and
        // executeBindings restyles its background.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowLayout.setTag(null);
        this.shareImage.setTag(null);
        this.subtitleText.setTag(null);
        this.tvHsxxNewPrice.setTag(null);
        this.tvHsxxNewPriceInfo.setTag(null);
        this.tvHsxxValue.setTag(null);
        this.tvHsxxValueInfo.setTag(null);
        this.tvStcokInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the full-refresh bit 0x2.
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
        boolean variableSet = true;
        if (BindingIds.isNight == variableId) {
            setIsNight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNight(Boolean IsNight) {
        this.mIsNight = IsNight;
        synchronized(this) {
            // Marks isNight as changed under the same lock that executeBindings uses to read and
            // reset the flags.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and reset happen together, so a change that arrives mid-pass leaves a bit
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isNight = mIsNight;
        boolean isNightAndroidDataBindingSafeUnboxIsNight = false;
        Drawable androidxAppcompatContentResResourcesGetDrawableViewShareImageContextR_drawable_ic_stock_track_shareNightR_drawable_ic_stock_track_share = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableViewIconImageContextR_drawable_icon_ts_nightR_drawable_icon_ts = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableViewTvHsxxValueInfoContextR_drawable_ark_arrow_down_nightR_drawable_ark_arrow_down = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null isNight unboxes to false, which selects the day drawables and colours.
                isNightAndroidDataBindingSafeUnboxIsNight = ViewDataBinding.safeUnbox(isNight);
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits record which drawable branch was taken. They go into the local
                // copy only and leave mDirtyFlags unchanged.
                if(isNightAndroidDataBindingSafeUnboxIsNight) {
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


                // Each drawable is loaded with its own view's context. The true branch picks the
                // night resource; for example, isNight true gives ic_stock_track_share_night.
                androidxAppcompatContentResResourcesGetDrawableViewShareImageContextR_drawable_ic_stock_track_shareNightR_drawable_ic_stock_track_share = AppCompatResources.getDrawable(shareImage.getContext(), isNightAndroidDataBindingSafeUnboxIsNight ? R.drawable.ic_stock_track_share_night : R.drawable.ic_stock_track_share);
                androidxAppcompatContentResResourcesGetDrawableViewIconImageContextR_drawable_icon_ts_nightR_drawable_icon_ts = AppCompatResources.getDrawable(iconImage.getContext(), isNightAndroidDataBindingSafeUnboxIsNight ? R.drawable.icon_ts_night : R.drawable.icon_ts);
                androidxAppcompatContentResResourcesGetDrawableViewTvHsxxValueInfoContextR_drawable_ark_arrow_down_nightR_drawable_ark_arrow_down = AppCompatResources.getDrawable(tvHsxxValueInfo.getContext(), isNightAndroidDataBindingSafeUnboxIsNight ? R.drawable.ark_arrow_down_night : R.drawable.ark_arrow_down);
        }
        // Runs on bit 0x1 (isNight changed) or 0x2 (full refresh), the same mask that loaded the
        // drawables above, so the drawables are never null here.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImage, androidxAppcompatContentResResourcesGetDrawableViewIconImageContextR_drawable_icon_ts_nightR_drawable_icon_ts);
            ImageViewBindingAdapter.setImageDrawable(this.shareImage, androidxAppcompatContentResResourcesGetDrawableViewShareImageContextR_drawable_ic_stock_track_shareNightR_drawable_ic_stock_track_share);
            // The arrow image is styled by ChangeSkinUtils from the flag, not by a drawable chosen
            // here.
            ChangeSkinUtils.setRightArrowBA(this.arrowImage, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBaseBackgroundCl(this.mboundView0, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBaseBackgroundCl(this.rowLayout, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBase333ToC(this.subtitleText, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBase666(this.tvHsxxNewPrice, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.tvHsxxNewPriceInfo, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.tvHsxxValueInfo, isNightAndroidDataBindingSafeUnboxIsNight);
            // The arrow-down drawable is placed at the end of the text, so it follows layout
            // direction.
            TextViewBindingAdapter.setDrawableEnd(this.tvHsxxValueInfo, androidxAppcompatContentResResourcesGetDrawableViewTvHsxxValueInfoContextR_drawable_ark_arrow_down_nightR_drawable_ark_arrow_down);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.tvStcokInfo, isNightAndroidDataBindingSafeUnboxIsNight);
            ChangeSkinUtils.setBase666To858B96ColorBA(this.tvHsxxValue, isNightAndroidDataBindingSafeUnboxIsNight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
