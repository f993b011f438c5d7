/*
 * Declares the views of the market main-tab screen, one final reference each, along with the
 * night-mode flag that subclasses read when they restyle those views. A subclass constructor finds
 * the views and passes them here with the binding component, root and local field count. This
 * constructor forwards those first three to ViewDataBinding and stores the rest. Callers switch
 * themes through setIsNight, whose implementation records the flag and schedules a rebind.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class MarketFragmentMainTabBinding extends ViewDataBinding {

  /**
   * Public and false by default, so views are styled for day mode until setIsNight runs; the
   * subclass writes it in setIsNight and reads it when bindings execute.
   */
  public boolean mIsNight;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ibCenter;

  @NonNull
  public final ImageButton ibKf;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivSetmarketList;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ViewPager mainMarketVp;

  @NonNull
  public final RelativeLayout marketRootRl;

  @NonNull
  public final ImageButton myStockEditIb;

  @NonNull
  public final RelativeLayout rlSetmarketList;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLqlb;

  @NonNull
  public final RelativeLayout usPromptLayout;

  @NonNull
  public final TextView usPromptText;

  /**
   * View arguments must arrive in this exact order, since each is stored by position; they are
   * assigned as given, with no null check despite the NonNull fields.
   */
  public MarketFragmentMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ibCenter, ImageButton ibKf, ImageView ivBuy,
      ImageView ivSetmarketList, LinearLayout llTabTitle, LinearLayout llTitle,
      ViewPager mainMarketVp, RelativeLayout marketRootRl, ImageButton myStockEditIb,
      RelativeLayout rlSetmarketList, RelativeLayout rlTitleBar, SlidingTabLayout tabLayout,
      TextView tvStatusBar, TextView tvTitle, TextView tvTitleLqlb, RelativeLayout usPromptLayout,
      TextView usPromptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ibCenter = ibCenter;
    this.ibKf = ibKf;
    this.ivBuy = ivBuy;
    this.ivSetmarketList = ivSetmarketList;
    this.llTabTitle = llTabTitle;
    this.llTitle = llTitle;
    this.mainMarketVp = mainMarketVp;
    this.marketRootRl = marketRootRl;
    this.myStockEditIb = myStockEditIb;
    this.rlSetmarketList = rlSetmarketList;
    this.rlTitleBar = rlTitleBar;
    this.tabLayout = tabLayout;
    this.tvStatusBar = tvStatusBar;
    this.tvTitle = tvTitle;
    this.tvTitleLqlb = tvTitleLqlb;
    this.usPromptLayout = usPromptLayout;
    this.usPromptText = usPromptText;
  }

  /**
   * The subclass stores the flag and marks the binding dirty; restyling happens later, in
   * executeBindings, not inside this call.
   */
  public abstract void setIsNight(boolean isNight);
}
