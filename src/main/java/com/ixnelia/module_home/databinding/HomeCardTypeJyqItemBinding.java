/*
 * Exposes eight views of the home_card_type_jyq_item layout as final fields (one ImageView, four
 * plain View and three TextView) along with one nullable isNight variable. Inflation goes through
 * inflateInternal, and binding an existing tree goes through the inherited bind, each with this
 * layout's id. Both use the default component when none is given. The concrete subclass supplies
 * the views through the constructor and implements setIsNight.
 */
package com.ixnelia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_home.R;

/**
 * Binding of home_card_type_jyq_item: the views that its callers use, by id, and its variables.
 */
public abstract class HomeCardTypeJyqItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast;
   * the same holds for d, e and g.
   */
  @NonNull
  public final View b;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @Nullable
  protected Boolean mIsNight;

  protected HomeCardTypeJyqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, View b, View d, View e, View g, TextView h, TextView i, TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  /**
   * Abstract here; callers can also reach it through setVariable with BR.isNight, which casts the
   * value to Boolean first.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeCardTypeJyqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCardTypeJyqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCardTypeJyqItemBinding>inflateInternal(inflater, R.layout.home_card_type_jyq_item, root, attachToRoot, component);
  }

  /**
   * Returns an unattached tree: the parent is null and attachToRoot is false, so no parent's
   * layout params are applied to the root.
   */
  @NonNull
  public static HomeCardTypeJyqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCardTypeJyqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCardTypeJyqItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCardTypeJyqItemBinding)bind(component, view, R.layout.home_card_type_jyq_item);
  }
}
