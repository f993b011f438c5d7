/*
 * Gives typed access to the news_telegraph_share_layout layout and to its one variable, isNight.
 * The inflate methods create the views and their binding together. The bind methods attach a
 * binding to a view that is already inflated. All of them return this abstract type, whose
 * setIsNight a subclass implements.
 */
package com.evdevan.comm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evdevan.comm.R;

/**
 * Binding of news_telegraph_share_layout: the views that its callers use, by id, and its variables.
 */
public abstract class NewsTelegraphShareLayoutBinding extends ViewDataBinding {
  /**
   * Holds the value most recently passed to setIsNight. It stays null until someone sets it, and
   * null may also be set on purpose.
   */
  @Nullable
  protected Boolean mIsNight;

  protected NewsTelegraphShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewsTelegraphShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil. That component is null if no
    // default was ever registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsTelegraphShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsTelegraphShareLayoutBinding>inflateInternal(inflater, R.layout.news_telegraph_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsTelegraphShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Root layout params written in the XML are
    // then not resolved against a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewsTelegraphShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewsTelegraphShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands over the id of news_telegraph_share_layout, so the library knows which layout's
    // binding to build for this view.
    return (NewsTelegraphShareLayoutBinding)bind(component, view, R.layout.news_telegraph_share_layout);
  }
}
