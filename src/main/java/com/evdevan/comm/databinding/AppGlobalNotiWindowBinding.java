/*
 * Declares typed handles to five views of app_global_noti_window and a bindable night flag, with
 * static entry points that inflate the layout or attach to an inflated one. The two-argument and
 * one-argument inflate overloads add DataBindingUtil's default component and delegate to the
 * deprecated forms, which call inflateInternal with the layout id. The subclass supplies
 * setIsNight and restyles llmain, the description, the title and a divider view from the stored
 * flag.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class AppGlobalNotiWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value last passed to setIsNight; getIsNight returns it, and the subclass reads it in
   * executeBindings.
   */
  @Bindable
  protected boolean mIsNight;

  /**
   * Argument order is fixed by the subclass, which passes each view from its own bindings slot.
   */
  public AppGlobalNotiWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llmain, TextView tvDes, TextView tvKnow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llmain = llmain;
    this.tvDes = tvDes;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsNight(boolean isNight);

  public boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static AppGlobalNotiWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent right away; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppGlobalNotiWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppGlobalNotiWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppGlobalNotiWindowBinding>inflateInternal(inflater, R.layout.app_global_noti_window, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AppGlobalNotiWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppGlobalNotiWindowBinding>inflateInternal(inflater, R.layout.app_global_noti_window, null, false, component);
  }

  public static AppGlobalNotiWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppGlobalNotiWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates; a view from another layout
    // makes the cast fail.
    return (AppGlobalNotiWindowBinding)bind(component, view, R.layout.app_global_noti_window);
  }
}
