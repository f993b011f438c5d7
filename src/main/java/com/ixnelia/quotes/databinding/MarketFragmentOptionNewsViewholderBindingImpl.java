/*
 * Binds a news section block to the night-mode flag. The constructor maps the block into six
 * slots, clears tags on the three bound views and schedules a first bind. setIsNight sets dirty
 * bit 0x1 under the lock and requests a rebind. executeBindings clears the bits in the same locked
 * step and, if bit 0x1 or 0x2 was set, restyles the arrow, root and title text through
 * ChangeSkinUtils helpers.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

/**
 * An implementation of MarketFragmentOptionNewsViewholderBinding.
 */
public class MarketFragmentOptionNewsViewholderBindingImpl extends MarketFragmentOptionNewsViewholderBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only rltitle, recyclerview and emptyFrameView (slots 3 to 5) are found by ID. Slots 0 to 2 are
   * the root, title text and arrow that bindings restyle.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rltitle, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.emptyFrameView, 5);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public MarketFragmentOptionNewsViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, numbered 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public MarketFragmentOptionNewsViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evdevan.comm.base.BaseLoadingEmptyView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the lookup tags of the three bound views once they have been located.
    this.rightArrow.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitletext.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so the first pass applies the day styles, since
    // mIsNight starts false.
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
    // Only the isNight id is accepted; a null value throws NullPointerException when unboxed.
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
    // The value is set before the dirty bit, so the pass queued below reads it.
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
    // Snapshotting under the lock lets a concurrent setIsNight queue another pass instead of being
    // cleared unseen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isNight = mIsNight;
    // Only rightArrow, the root and the title text follow isNight; recyclerview and emptyFrameView
    // are left as they are.
    if ((dirtyFlags & 0x3L) != 0) {
        com.evdevan.comm.utils.ChangeSkinUtils.setRightArrowBA(this.rightArrow, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.mboundView0, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.tvTitletext, isNight);
    }
  }
  // dirty flag
  // 0x1: isNight changed, 0x2: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
