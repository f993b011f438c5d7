/*
 * Binds a ranked stock section to the night-mode flag. The constructor maps the layout into ten
 * slots, clears tags on seven bound views and schedules a first bind. setIsNight or invalidateAll
 * sets a dirty bit under the instance lock and requests a rebind. executeBindings takes and clears
 * those bits in one locked step. When bit 0x1 or 0x2 is set, it restyles the root, the empty view,
 * the arrow, the title and the three header texts through ChangeSkinUtils helpers.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

/**
 * An implementation of MarketFragmentOptionRankStockViewholderBinding.
 */
public class MarketFragmentOptionRankStockViewholderBindingImpl extends MarketFragmentOptionRankStockViewholderBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only rltitle, listtitle and recyclerview (slots 7 to 9) are found by ID. Slots 0 to 6 are the
   * tagged views that the constructor clears and executeBindings restyles.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rltitle, 7);
    sViewsWithIds.put(R.id.listtitle, 8);
    sViewsWithIds.put(R.id.recyclerview, 9);
  }

  public MarketFragmentOptionRankStockViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, numbered 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public MarketFragmentOptionRankStockViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvRate is slot 3 and tvName slot 4, the reverse of their argument order.
    super(bindingComponent, root, 0
        , (com.evdevan.comm.base.BaseLoadingEmptyView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags of all seven restyled views after lookup.
    this.emptyFrameView.setTag(null);
    this.rightArrow.setTag(null);
    this.rlRoot.setTag(null);
    this.tvName.setTag(null);
    this.tvRate.setTag(null);
    this.tvRate1.setTag(null);
    this.tvTitletext.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so the first pass always runs.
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
    // Only the isNight id is applied; a null value throws NullPointerException on unboxing and
    // other ids return false.
    boolean variableSet = true;
    if (BindingVariables.isNight == variableId) {
      setIsNight((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsNight(boolean IsNight) {
    // Set before the dirty bit, so the queued pass reads the new value.
    this.mIsNight = IsNight;
    synchronized(this) {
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
    // A locked snapshot and reset, so a bit set during the pass schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isNight = mIsNight;
    // Example: after setIsNight(true), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all seven
    // views are restyled together. Unlike the news block, emptyFrameView is restyled here, with
    // the same background helper as the root.
    if ((dirtyFlags & 0x3L) != 0) {
        com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.emptyFrameView, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setRightArrowBA(this.rightArrow, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.rlRoot, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setA6A9B6To666B74Color(this.tvName, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setA6A9B6To666B74Color(this.tvRate, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setA6A9B6To666B74Color(this.tvRate1, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.tvTitletext, isNight);
    }
  }
  // dirty flag
  // 0x1: isNight changed, 0x2: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
