/*
 * Binds one ranking row to the night-mode flag. All six views are found by their binding tags,
 * which the constructor then clears before scheduling a first bind. setIsNight sets dirty bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock and, when bit 0x1 or 0x2
 * is set, restyles the divider and all four texts through ChangeSkinUtils helpers.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.BindingVariables;

/**
 * An implementation of MarketFragmentOptionRankListItemBinding.
 */
public class MarketFragmentOptionRankListItemBindingImpl extends MarketFragmentOptionRankListItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view here is found by ID; every slot comes from a binding tag.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.view.View mboundView5;

  public MarketFragmentOptionRankListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, four texts, and the divider view in slot 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public MarketFragmentOptionRankListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rankText is slot 3 and codeText slot 2, so slot order does not follow argument order.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.changeText.setTag(null);
    this.codeText.setTag(null);
    this.priceText.setTag(null);
    this.rankText.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, which guarantees the first pass runs with isNight false.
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
    // Unknown ids return false. A null value throws NullPointerException on unboxing.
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
    // Written before the dirty bit so the next pass reads the new value.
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
    synchronized(this) {
      // The read and reset happen together, so no bit set by another thread is cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isNight = mIsNight;
    // Example: a row built and never given setIsNight binds with isNight false. Calling
    // setIsNight(true) sets bit 0x1, the next pass sees 0x1 & 0x3 = 1, and the divider and all
    // four texts are restyled.
    if ((dirtyFlags & 0x3L) != 0) {
        com.evdevan.comm.utils.ChangeSkinUtils.setNewDividerColor(this.mboundView5, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.rankText, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setA6A9B6To666B74Color(this.codeText, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.priceText, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.set333ToCCCColorBA(this.changeText, isNight);
    }
  }
  // dirty flag
  // 0x1: isNight changed, 0x2: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
