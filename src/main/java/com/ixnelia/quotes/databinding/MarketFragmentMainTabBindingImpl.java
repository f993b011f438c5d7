/*
 * Ties the market main-tab views to the night-mode flag. Construction maps the inflated hierarchy
 * into a 19-slot array, hands the slots to the base class, clears lookup tags and schedules a
 * first bind. setIsNight and invalidateAll each set a bit in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits under the same lock. If
 * bit 0x1 or 0x2 was set, it swaps the buy icon and restyles the tab bar and its container.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnelia.quotes.R;

import unnamed.BindingVariables;

/**
 * An implementation of MarketFragmentMainTabBinding.
 */
public class MarketFragmentMainTabBindingImpl extends MarketFragmentMainTabBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots in the bindings array; for example, R.id.divide goes to slot 15, which
   * the constructor passes on as divider. Slots 0 to 4 are not listed here, and they are the five
   * views whose tags the constructor clears.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divide, 15);
    sViewsWithIds.put(R.id.iv_setmarket_list, 14);
    sViewsWithIds.put(R.id.my_stock_edit_ib, 10);
    sViewsWithIds.put(R.id.ib_kf, 11);
    sViewsWithIds.put(R.id.ll_tab_title, 12);
    sViewsWithIds.put(R.id.main_market_vp, 18);
    sViewsWithIds.put(R.id.tv_status_bar, 5);
    sViewsWithIds.put(R.id.rl_title_bar, 6);
    sViewsWithIds.put(R.id.us_prompt_layout, 16);
    sViewsWithIds.put(R.id.us_prompt_text, 17);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.tvTitleLqlb, 8);
    sViewsWithIds.put(R.id.ib_center, 7);
    sViewsWithIds.put(R.id.rl_setmarket_list, 13);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView2;

  /**
   * Builds a 19-entry array covering slots 0 through 18, then delegates to the array constructor.
   */
  public MarketFragmentMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type found at that slot, or construction throws
   * ClassCastException. The 0 tells the base class that no observable fields are tracked, which
   * matches onFieldChange always returning false.
   */
  public MarketFragmentMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[18]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        );
    // Clears the tag each bound view carried so mapBindings could find it.
    this.ivBuy.setTag(null);
    this.llTitle.setTag(null);
    this.marketRootRl.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so it replaces the all-ones initial mDirtyFlags with 0x2
    // and queues the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; that loses nothing, because
      // 0x2 alone passes the 0x3 test in executeBindings.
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
      setIsNight((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsNight(boolean IsNight) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // value.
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
    // Takes the flags and zeroes them in one locked step. A setIsNight that arrives during this
    // pass therefore sets a fresh bit and triggers another bind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isNight = mIsNight;
    int buyIconRes = 0;
    android.graphics.drawable.Drawable buyIconDrawable = null;

    // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero. mIsNight is
    // still false, so the day buy icon is loaded.
    if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {
            if(isNight) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            buyIconRes = isNight ?  R.drawable.market_title_buy_icon_night :  R.drawable.market_title_buy_icon_day;
            // Loads the drawable through ivBuy's context, so it resolves against that view's
            // resources and theme.
            buyIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBuy.getContext(), buyIconRes);
    }
    // Uses the same mask as above, so with no bit set ivBuy keeps its current drawable and the
    // null buyIconDrawable is never applied.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBuy, buyIconDrawable);
        com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundItemClickCL(this.mboundView2, isNight);
        com.evdevan.comm.utils.ChangeSkinUtils.setBaseBackgroundItemClickCL(this.tabLayout, isNight);
    }
  }
  // dirty flag
  // 0x1: isNight changed, 0x2: full rebind requested
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
