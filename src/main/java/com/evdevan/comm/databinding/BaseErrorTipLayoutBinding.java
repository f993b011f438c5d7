/*
 * Declares the binding for the base_error_tip_layout layout, whose only view is a
 * BaseLoadingEmptyView exposed as emptyFrameView, plus a nullable isNight value. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and bind wraps a view
 * that is already inflated. setIsNight is abstract and is implemented in
 * BaseErrorTipLayoutBindingImpl.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;
import com.evdevan.comm.base.BaseLoadingEmptyView;

public abstract class BaseErrorTipLayoutBinding extends ViewDataBinding {
  /**
   * This is the root view itself, slot 0 in BaseErrorTipLayoutBindingImpl.
   */
  @NonNull
  public final BaseLoadingEmptyView emptyFrameView;

  /**
   * It is a boxed Boolean, so null is a valid value here, unlike the boolean fields in the
   * empty-view bindings.
   */
  @Bindable
  protected Boolean mIsNight;

  public BaseErrorTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadingEmptyView emptyFrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameView = emptyFrameView;
  }

  /**
   * Takes a nullable Boolean, so callers may clear the value.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static BaseErrorTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static BaseErrorTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseErrorTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseErrorTipLayoutBinding>inflateInternal(inflater, R.layout.base_error_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseErrorTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseErrorTipLayoutBinding>inflateInternal(inflater, R.layout.base_error_tip_layout, null, false, component);
  }

  /**
   * Binds an already inflated base_error_tip_layout view using the default component.
   */
  public static BaseErrorTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseErrorTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseErrorTipLayoutBinding)bind(component, view, R.layout.base_error_tip_layout);
  }
}
