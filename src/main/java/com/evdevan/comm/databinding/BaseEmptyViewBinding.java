/*
 * Declares the binding for the base_empty_view layout: a RelativeLayout holding three ImageViews
 * and a TextView, plus the isNight and isSmall values. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that is already
 * inflated. The setters are abstract; BaseEmptyViewBindingImpl applies isNight to ivBlank, rlBlank
 * and tvContent, while ivBlankNoactivity and ivFail are only located by id.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevan.comm.R;

public abstract class BaseEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView ivBlankNoactivity;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected boolean mIsNight;

  /**
   * The concrete setter stores this, but no shown binding reads it.
   */
  @Bindable
  protected boolean mIsSmall;

  public BaseEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlank, ImageView ivBlankNoactivity, ImageView ivFail, RelativeLayout rlBlank,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlank = ivBlank;
    this.ivBlankNoactivity = ivBlankNoactivity;
    this.ivFail = ivFail;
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
   * Fills in the default component from DataBindingUtil before inflating.
   */
  @NonNull
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root.
   */
  @NonNull
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseEmptyViewBinding>inflateInternal(inflater, R.layout.base_empty_view, root, attachToRoot, component);
  }

  /**
   * The component may be null, and the layout is always base_empty_view.
   */
  @NonNull
  @Deprecated
  public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseEmptyViewBinding>inflateInternal(inflater, R.layout.base_empty_view, null, false, component);
  }

  public static BaseEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found or created for the view and layout; the cast only succeeds for a
   * binding of this type.
   */
  @Deprecated
  public static BaseEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseEmptyViewBinding)bind(component, view, R.layout.base_empty_view);
  }
}
