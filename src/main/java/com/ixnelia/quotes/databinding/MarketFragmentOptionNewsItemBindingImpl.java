/*
 * Binds a news item row to the night-mode flag. The constructor maps the row into a 7-slot array,
 * stores the views, clears lookup tags and schedules a first bind. setIsNight marks bit 0x1 and
 * requests a rebind. executeBindings takes the flags under the lock and passes isNight to three
 * ChangeSkinUtils helpers, for the root layout, the title and tvPic.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

/**
 * An implementation of MarketFragmentOptionNewsItemBinding.
 */
public class MarketFragmentOptionNewsItemBindingImpl extends MarketFragmentOptionNewsItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 6 are found by view ID. Slots 0 to 2 (root, tvPic, title) are the views whose tags
   * are cleared and that bindings restyle.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivnews, 3);
    sViewsWithIds.put(R.id.tvNewsFrom, 4);
    sViewsWithIds.put(R.id.viewline, 5);
    sViewsWithIds.put(R.id.tvNewsTime, 6);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public MarketFragmentOptionNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public MarketFragmentOptionNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: tvNewsTime is slot 6, while tvNewsTitle is slot 2.
    super(bindingComponent, root, 0
        , (com.banner.RoundAngleImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvNewsTitle.setTag(null);
    this.tvPic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending 0x1 bit; 0x2 alone still passes the 0x3 check in executeBindings.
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
    // Returns true only for the isNight id. A null variable fails unboxing with
    // NullPointerException.
    boolean variableSet = true;
    if (BindingVariables.isNight == variableId) {
      setIsNight((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsNight(boolean IsNight) {
    // Stores the value before marking it dirty, so the queued rebind sees it.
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
    // The locked read-and-clear ensures each dirty bit triggers at most one pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isNight = mIsNight;
    // Any pending bit reapplies all three styles together, because there is no per-view dirty
    // tracking.
    if ((dirtyFlags & 0x3L) != 0) {
        com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundCl(this.mboundView0, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setBase666(this.tvNewsTitle, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.tvPic, isNight);
    }
  }
  // dirty flag
  // 0x1: isNight changed, 0x2: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
