/*
 * Gives callers a typed handle on the stock_option_doomsday_tip layout, exposing closeView and
 * tipView and a nullable isNight value. The subclass finds both views and passes them to the
 * protected constructor. Every inflate and bind overload reaches ViewDataBinding with this
 * layout's id, and the shorter ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.ixnelia.quotes.stock.view.ScrollTipTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_option_doomsday_tip: the views that its callers use, by id, and its variables.
 */
public abstract class StockOptionDoomsdayTipBinding extends ViewDataBinding {
  @NonNull
  public final View closeView;

  @NonNull
  public final ScrollTipTextView tipView;

  @Nullable
  protected Boolean mIsNight;

  /**
   * Both views arrive already found and cast by the subclass; they are final and never reassigned.
   */
  protected StockOptionDoomsdayTipBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeView, ScrollTipTextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.tipView = tipView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockOptionDoomsdayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockOptionDoomsdayTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockOptionDoomsdayTipBinding>inflateInternal(inflater, R.layout.stock_option_doomsday_tip, root, attachToRoot, component);
  }

  @NonNull
  public static StockOptionDoomsdayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockOptionDoomsdayTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockOptionDoomsdayTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout; the cast relies on the library returning this
    // layout's binding type.
    return (StockOptionDoomsdayTipBinding)bind(component, view, R.layout.stock_option_doomsday_tip);
  }
}
