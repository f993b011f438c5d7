/*
 * Declares typed handles to nine views of app_next_previous_window, among them a scrolling
 * description, cancel, next and previous labels and a line view by cancel, plus a bindable night
 * flag. The static inflate overloads fill a missing parent with null and false and a missing
 * component with DataBindingUtil's default, then call inflateInternal with the layout id. bind
 * attaches to a view already inflated from that layout. Subclasses provide setIsNight; getIsNight
 * returns the stored mIsNight.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class AppNextPreviousWindowBinding extends ViewDataBinding {
  @NonNull
  public final View linecancel;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final ScrollView scrollViewDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvcancel;

  @NonNull
  public final TextView tvnext;

  @NonNull
  public final TextView tvprevious;

  @Bindable
  protected boolean mIsNight;

  /**
   * Each view argument is stored in a final field, so handles are fixed for the binding's
   * lifetime; _localFieldCount is passed through unchanged.
   */
  public AppNextPreviousWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View linecancel, LinearLayout llmain, ScrollView scrollViewDes,
      TextView tvDes, TextView tvKnow, TextView tvTitle, TextView tvcancel, TextView tvnext,
      TextView tvprevious) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linecancel = linecancel;
    this.llmain = llmain;
    this.scrollViewDes = scrollViewDes;
    this.tvDes = tvDes;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.tvcancel = tvcancel;
    this.tvnext = tvnext;
    this.tvprevious = tvprevious;
  }

  public abstract void setIsNight(boolean isNight);

  public boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static AppNextPreviousWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and the caller adds the root
    // itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppNextPreviousWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppNextPreviousWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AppNextPreviousWindowBinding>inflateInternal(inflater, R.layout.app_next_previous_window, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AppNextPreviousWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is inflated detached and its layout params
    // are not resolved against any container.
    return ViewDataBinding.<AppNextPreviousWindowBinding>inflateInternal(inflater, R.layout.app_next_previous_window, null, false, component);
  }

  public static AppNextPreviousWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppNextPreviousWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from app_next_previous_window; the layout id tells the
    // library which binding to build.
    return (AppNextPreviousWindowBinding)bind(component, view, R.layout.app_next_previous_window);
  }
}
