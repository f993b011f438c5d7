/*
 * Declares the binding for the base_publisher_item layout: a ConstraintLayout with two TextViews,
 * each exposed as a public final field, and a nullable isNight value. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with that layout id, with or without a parent. bind casts
 * the binding found for a view that is already inflated. setIsNight is abstract, so how the value
 * reaches the views is left to a concrete binding.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class BasePublisherItemBinding extends ViewDataBinding {
  /**
   * These are set once in the constructor from the views passed in.
   */
  @NonNull
  public final ConstraintLayout rlLayer;

  @NonNull
  public final TextView tvMarketText;

  @NonNull
  public final TextView tvOtherText;

  /**
   * It is a boxed Boolean, so getIsNight can return null.
   */
  @Bindable
  protected Boolean mIsNight;

  public BasePublisherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rlLayer, TextView tvMarketText, TextView tvOtherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLayer = rlLayer;
    this.tvMarketText = tvMarketText;
    this.tvOtherText = tvOtherText;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, the view joins root.
   */
  @NonNull
  public static BasePublisherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static BasePublisherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePublisherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePublisherItemBinding>inflateInternal(inflater, R.layout.base_publisher_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BasePublisherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasePublisherItemBinding>inflateInternal(inflater, R.layout.base_publisher_item, null, false, component);
  }

  /**
   * Binds an already inflated base_publisher_item view with the default component.
   */
  public static BasePublisherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePublisherItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasePublisherItemBinding)bind(component, view, R.layout.base_publisher_item);
  }
}
