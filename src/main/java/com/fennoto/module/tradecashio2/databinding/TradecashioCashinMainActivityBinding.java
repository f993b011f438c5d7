/*
 * Gives callers typed access to three LinearLayout rows and a tip TextView of the
 * tradecashio_cashin_main_activity layout, plus a nullable isNight Boolean. The inflate overloads
 * and bind both go through ViewDataBinding, which returns a concrete subclass. That subclass's
 * constructor sets each final view field once, and the night flag is written through the abstract
 * setIsNight.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_cashin_main_activity: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashinMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFirstRow;

  @NonNull
  public final LinearLayout layoutSecondRow;

  @NonNull
  public final LinearLayout layoutThirdRow;

  @NonNull
  public final TextView tvMainTip;

  /**
   * Null until the first setIsNight call; getIsNight returns it as is.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The four views are stored in argument order, which the subclass takes from its slots 1 to 4.
   */
  protected TradecashioCashinMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutFirstRow, LinearLayout layoutSecondRow, LinearLayout layoutThirdRow, TextView tvMainTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirstRow = layoutFirstRow;
    this.layoutSecondRow = layoutSecondRow;
    this.layoutThirdRow = layoutThirdRow;
    this.tvMainTip = tvMainTip;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioCashinMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root it stays
   * detached.
   */
  @NonNull
  public static TradecashioCashinMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioCashinMainActivityBinding>inflateInternal(inflater, R.layout.tradecashio_cashin_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioCashinMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload with a null parent, no attaching, and the default
    // component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashinMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from this layout resource for the cast to hold.
   */
  public static TradecashioCashinMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradecashioCashinMainActivityBinding)bind(component, view, R.layout.tradecashio_cashin_main_activity);
  }
}
