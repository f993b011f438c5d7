/*
 * Gives typed access to the live_xet_share_layout layout and to its single variable, isNight. The
 * static inflate methods build the view tree and its binding in one step. The bind methods wrap a
 * view that already exists. Each returns this abstract type, and a subclass supplies setIsNight.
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
 * Binding of live_xet_share_layout: the views that its callers use, by id, and its variables.
 */
public abstract class LiveXetShareLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setIsNight. It is null until a caller sets it, and null is also
   * an accepted value.
   */
  @Nullable
  protected Boolean mIsNight;

  protected LiveXetShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static LiveXetShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil as the default. That component is null
    // when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveXetShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveXetShareLayoutBinding>inflateInternal(inflater, R.layout.live_xet_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveXetShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Layout params on the root in the XML are
    // therefore not resolved against any parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LiveXetShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveXetShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the library builds the binding that belongs to
    // live_xet_share_layout for the given view.
    return (LiveXetShareLayoutBinding)bind(component, view, R.layout.live_xet_share_layout);
  }
}
