/*
 * Gives typed access to a layout holding an empty-state frame view, and carries its night-mode
 * variable, while a subclass builds the binding. The static inflate and bind methods pass
 * R.layout.home_layout_brokerage_trading_list to ViewDataBinding, which returns the subclass
 * instance. The view reference is fixed once constructed, and mIsNight is the only state that
 * changes.
 */
package com.ixnelia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evdevan.comm.base.BaseEmptyFrameView;
import com.ixnelia.module_home.R;

/**
 * Binding of home_layout_brokerage_trading_list: the views that its callers use, by id, and its variables.
 */
public abstract class HomeLayoutBrokerageTradingListBinding extends ViewDataBinding {
  @NonNull
  public final BaseEmptyFrameView emptyFrameView;

  /**
   * Stays null until the subclass setter stores a value, and getIsNight returns it as is.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Takes the frame view already located by the subclass and only stores it.
   */
  protected HomeLayoutBrokerageTradingListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseEmptyFrameView emptyFrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameView = emptyFrameView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeLayoutBrokerageTradingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutBrokerageTradingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<HomeLayoutBrokerageTradingListBinding>inflateInternal(inflater, R.layout.home_layout_brokerage_trading_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutBrokerageTradingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutBrokerageTradingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeLayoutBrokerageTradingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, because the result is cast to this type.
    return (HomeLayoutBrokerageTradingListBinding)bind(component, view, R.layout.home_layout_brokerage_trading_list);
  }
}
