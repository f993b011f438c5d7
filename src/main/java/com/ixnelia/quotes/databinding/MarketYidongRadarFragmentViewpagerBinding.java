/*
 * Gives typed access to the views of the market_yidong_radar_fragment_viewpager layout: a header
 * view, a RadioGroup, a PagerSlidingTabStrip, a ViewPager and three indicator views. It also holds
 * the layout's isNight variable. The inflate overloads all go through the four-argument form to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view of that
 * layout. A concrete subclass passes the views to the constructor and implements setIsNight.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ixnelia.quotes.R;
import com.velverio.market.view.PagerSlidingTabStrip;

/**
 * Binding of market_yidong_radar_fragment_viewpager: the views that its callers use, by id, and its variables.
 */
public abstract class MarketYidongRadarFragmentViewpagerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it if they need a more specific type.
   */
  @NonNull
  public final View layoutHeader;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final View indicatorGegu;

  @NonNull
  public final View indicatorOptional;

  @NonNull
  public final View indicatorAll;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the isNight variable. It is null until the subclass setter stores a value.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The parameter order differs from the field order: viewPager comes before the three indicators
   * here. Callers must follow this list, and since layoutHeader and the indicators are all plain
   * Views, a swap among them compiles unnoticed.
   */
  protected MarketYidongRadarFragmentViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutHeader, RadioGroup rgTab, PagerSlidingTabStrip tabStrip, ViewPager viewPager, View indicatorGegu, View indicatorOptional, View indicatorAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.rgTab = rgTab;
    this.tabStrip = tabStrip;
    this.viewPager = viewPager;
    this.indicatorGegu = indicatorGegu;
    this.indicatorOptional = indicatorOptional;
    this.indicatorAll = indicatorAll;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MarketYidongRadarFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketYidongRadarFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketYidongRadarFragmentViewpagerBinding>inflateInternal(inflater, R.layout.market_yidong_radar_fragment_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static MarketYidongRadarFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketYidongRadarFragmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketYidongRadarFragmentViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id to this type.
    return (MarketYidongRadarFragmentViewpagerBinding)bind(component, view, R.layout.market_yidong_radar_fragment_viewpager);
  }
}
