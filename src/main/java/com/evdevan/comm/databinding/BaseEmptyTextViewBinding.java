/*
 * Declares the binding for the base_empty_text_view layout, with public references to its
 * RelativeLayout and TextView, the isNight and isSmall values, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, while bind attaches to a
 * view that is already inflated. The setters are left abstract and are implemented in
 * BaseEmptyTextViewBindingImpl.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class BaseEmptyTextViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected boolean mIsNight;

  /**
   * This is also written by the concrete setter, but the shown binding logic never reads it.
   */
  @Bindable
  protected boolean mIsSmall;

  public BaseEmptyTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBlank, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  public abstract void setIsNight(boolean isNight);

  public boolean getIsNight() {
    return mIsNight;
  }

  public abstract void setIsSmall(boolean isSmall);

  public boolean getIsSmall() {
    return mIsSmall;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the new view is added
   * to root.
   */
  @NonNull
  public static BaseEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static BaseEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseEmptyTextViewBinding>inflateInternal(inflater, R.layout.base_empty_text_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseEmptyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseEmptyTextViewBinding>inflateInternal(inflater, R.layout.base_empty_text_view, null, false, component);
  }

  /**
   * Binds a view already inflated from base_empty_text_view, using the default component.
   */
  public static BaseEmptyTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseEmptyTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseEmptyTextViewBinding)bind(component, view, R.layout.base_empty_text_view);
  }
}
