/*
 * Gives typed access to eight views of test_cds_layout and to a night flag. The subclass passes
 * the views to the protected constructor and implements setIsNight, and getIsNight reads the
 * protected field that the setter writes. inflate and bind create or find the binding for
 * R.layout.test_cds_layout, using the default binding component unless one is passed.
 */
package com.solvanix.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanix.crypto.R;

/**
 * Binding of test_cds_layout: the views that its callers use, by id, and its variables.
 */
public abstract class TestCdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  /**
   * This field stays null until setIsNight runs in the subclass.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The view arguments fill the final fields in declaration order. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected TestCdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, View c, View e, View f, View g, View h, View i, View j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TestCdsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestCdsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestCdsLayoutBinding>inflateInternal(inflater, R.layout.test_cds_layout, root, attachToRoot, component);
  }

  /**
   * This has no parent and does not attach, the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static TestCdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TestCdsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of test_cds_layout for the cast result to be this binding.
   */
  public static TestCdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestCdsLayoutBinding)bind(component, view, R.layout.test_cds_layout);
  }
}
