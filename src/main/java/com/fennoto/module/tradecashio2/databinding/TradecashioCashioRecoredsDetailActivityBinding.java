/*
 * Typed handle for tradecashio_cashio_recoreds_detail_activity, with a Button, a footer View, a
 * RecyclerView, two TextViews and the isNight value. The inflate overloads converge on the
 * four-argument one, which inflates R.layout.tradecashio_cashio_recoreds_detail_activity via
 * ViewDataBinding.inflateInternal; the bind overloads converge on the two-argument one, and forms
 * without a component take DataBindingUtil.getDefaultComponent(). A subclass finds the views,
 * passes them to the constructor and implements setIsNight.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_cashio_recoreds_detail_activity: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashioRecoredsDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View layoutFooter;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until set; getIsNight returns it.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Views are stored as passed, in the order btnCancel, layoutFooter, rvDetails, tvAmount,
   * tvTitle.
   */
  protected TradecashioCashioRecoredsDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, View layoutFooter, RecyclerView rvDetails, TextView tvAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.layoutFooter = layoutFooter;
    this.rvDetails = rvDetails;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * Storage and any rebind are left to the subclass.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioCashioRecoredsDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioCashioRecoredsDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioCashioRecoredsDetailActivityBinding>inflateInternal(inflater, R.layout.tradecashio_cashio_recoreds_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioCashioRecoredsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the caller attaches the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashioRecoredsDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashioRecoredsDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id.
    return (TradecashioCashioRecoredsDetailActivityBinding)bind(component, view, R.layout.tradecashio_cashio_recoreds_detail_activity);
  }
}
