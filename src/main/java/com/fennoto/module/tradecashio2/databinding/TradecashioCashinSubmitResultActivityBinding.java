/*
 * Gives callers typed access to the tradecashio_cashin_submit_result_activity layout through seven
 * final view fields, the isNight value and static factories. The three inflate overloads all end
 * in the four-argument one, which inflates R.layout.tradecashio_cashin_submit_result_activity
 * through ViewDataBinding.inflateInternal, and the two bind overloads end in the two-argument one.
 * Forms without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass finds
 * the views, hands them to the constructor and supplies setIsNight.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_cashin_submit_result_activity: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashinSubmitResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvResultTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a setter stores a value; getIsNight returns it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Stores each view exactly as passed; _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected TradecashioCashinSubmitResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPrimary, Button btnSecondary, ImageView ivResultIcon, RecyclerView rvResult, TextView tvMessage, TextView tvResultTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.ivResultIcon = ivResultIcon;
    this.rvResult = rvResult;
    this.tvMessage = tvMessage;
    this.tvResultTip = tvResultTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and whether it leads to a rebind.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioCashinSubmitResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioCashinSubmitResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioCashinSubmitResultActivityBinding>inflateInternal(inflater, R.layout.tradecashio_cashin_submit_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioCashinSubmitResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashinSubmitResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashinSubmitResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (TradecashioCashinSubmitResultActivityBinding)bind(component, view, R.layout.tradecashio_cashin_submit_result_activity);
  }
}
