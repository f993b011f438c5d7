/*
 * Typed handle for tradecashio_cashio_records_activity, exposing a TabLayout and a ViewPager2 plus
 * the isNight value. Every inflate overload reaches the four-argument one, which calls
 * ViewDataBinding.inflateInternal with R.layout.tradecashio_cashio_records_activity, and both bind
 * overloads reach the two-argument one; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_cashio_records_activity: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashioRecordsActivityBinding extends ViewDataBinding {
  /**
   * Final and assigned once, in the constructor.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until set; read back by getIsNight.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Both views are stored as passed, after the base constructor has received the root and the
   * local field count.
   */
  protected TradecashioCashioRecordsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides how the value is kept.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioCashioRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioCashioRecordsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioCashioRecordsActivityBinding>inflateInternal(inflater, R.layout.tradecashio_cashio_records_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioCashioRecordsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and attachToRoot false.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashioRecordsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashioRecordsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast of the binding looked up for this layout id.
    return (TradecashioCashioRecordsActivityBinding)bind(component, view, R.layout.tradecashio_cashio_records_activity);
  }
}
