/*
 * Gives typed access to market_industry_detail_layout's list, refresh container, empty-state view
 * and title text views, plus one nullable Boolean variable, isNight, whose setter a subclass
 * implements. The constructor only stores the views it receives. inflate creates the view tree and
 * binding together, and bind wraps a view already inflated from the same layout; both use the
 * default component when none is passed.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of market_industry_detail_layout: the views its layout tags or gives ids, and its variables.
 */
public abstract class MarketIndustryDetailLayoutBinding extends ViewDataBinding {
  /**
   * A custom view from the base package, stored exactly as passed.
   */
  @NonNull
  public final BaseEmptyFrameView emptyFrameView;

  @NonNull
  public final TextView hotPlanDivider1;

  @NonNull
  public final TextView hotPlanDivider2;

  /**
   * A RecyclerView despite the field name, so it needs a LayoutManager and an adapter like any
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A SmartRefreshLayout from the third-party refresh library, stored like the platform views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Backing field for getIsNight; null until setIsNight stores a value.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Copies each argument into its same-named field. The subclass's call must keep this order,
   * since several TextViews appear together and a swap would still compile.
   */
  protected MarketIndustryDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseEmptyFrameView emptyFrameView, TextView hotPlanDivider1, TextView hotPlanDivider2, RecyclerView listview, LinearLayout rootLayout, SmartRefreshLayout refreshLayout, RelativeLayout rlTitle, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameView = emptyFrameView;
    this.hotPlanDivider1 = hotPlanDivider1;
    this.hotPlanDivider2 = hotPlanDivider2;
    this.listview = listview;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Overridden by the concrete binding, which decides how the flag is applied.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    // Returns null when nothing was set.
    return mIsNight;
  }

  @NonNull
  public static MarketIndustryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketIndustryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates market_industry_detail_layout into root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<MarketIndustryDetailLayoutBinding>inflateInternal(inflater, R.layout.market_industry_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MarketIndustryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the caller must attach binding.getRoot().
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketIndustryDetailLayoutBinding bind(@NonNull View view) {
    // Same lookup as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketIndustryDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout id; the cast relies on
    // that id mapping to this type.
    return (MarketIndustryDetailLayoutBinding)bind(component, view, R.layout.market_industry_detail_layout);
  }
}
