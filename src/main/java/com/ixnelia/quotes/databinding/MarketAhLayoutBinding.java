/*
 * Gives typed access to market_ah_layout's RecyclerView, BaseEmptyFrameView, layouts and text
 * views, plus two variables: a nullable isNight flag and a MarketAHFragment. Both setters are
 * abstract, so a subclass decides how values reach the layout, while the getters only return the
 * stored fields. Instances come from inflate, which creates the view tree and the binding
 * together, or from bind, which wraps a view already inflated from the same layout.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseEmptyFrameView;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.quotes.fragment.MarketAHFragment;

/**
 * Binding of market_ah_layout: the views its layout tags or gives ids, and its variables.
 */
public abstract class MarketAhLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseEmptyFrameView emptyFrameView;

  @NonNull
  public final TextView hgtBarDividerLine3;

  @NonNull
  public final RelativeLayout ahIdDesc;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAhTitle;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView tvPriceATitle;

  @NonNull
  public final TextView tvPriceHTitle;

  @NonNull
  public final TextView tvStockNameTitle;

  @NonNull
  public final TextView mboundView1;

  /**
   * Typed only as View, unlike the other unnamed-id fields.
   */
  @NonNull
  public final View mboundView2;

  /**
   * Backing field for getIsNight; null until setIsNight stores a value.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Backing field for getFragment; null until setFragment stores a fragment.
   */
  @Nullable
  protected MarketAHFragment mFragment;

  /**
   * Copies every argument into its same-named field. The subclass's call must keep this order,
   * since six TextViews sit among the parameters and swapping two of them would still compile.
   */
  protected MarketAhLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseEmptyFrameView emptyFrameView, TextView hgtBarDividerLine3, RelativeLayout ahIdDesc, LinearLayout llShare, RecyclerView recyclerView, RelativeLayout rlAhTitle, TextView mboundView3, TextView tvPriceATitle, TextView tvPriceHTitle, TextView tvStockNameTitle, TextView mboundView1, View mboundView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameView = emptyFrameView;
    this.hgtBarDividerLine3 = hgtBarDividerLine3;
    this.ahIdDesc = ahIdDesc;
    this.llShare = llShare;
    this.recyclerView = recyclerView;
    this.rlAhTitle = rlAhTitle;
    this.mboundView3 = mboundView3;
    this.tvPriceATitle = tvPriceATitle;
    this.tvPriceHTitle = tvPriceHTitle;
    this.tvStockNameTitle = tvStockNameTitle;
    this.mboundView1 = mboundView1;
    this.mboundView2 = mboundView2;
  }

  /**
   * Overridden by the concrete binding, which chooses how the flag is applied.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * The override chooses how the fragment is used; getFragment reads mFragment directly.
   */
  public abstract void setFragment(@Nullable MarketAHFragment fragment);

  @Nullable
  public MarketAHFragment getFragment() {
    // Returns null when no fragment has been set.
    return mFragment;
  }

  @NonNull
  public static MarketAhLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketAhLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates market_ah_layout into root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<MarketAhLayoutBinding>inflateInternal(inflater, R.layout.market_ah_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MarketAhLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketAhLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketAhLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from market_ah_layout; the cast relies on
    // that layout id.
    return (MarketAhLayoutBinding)bind(component, view, R.layout.market_ah_layout);
  }
}
