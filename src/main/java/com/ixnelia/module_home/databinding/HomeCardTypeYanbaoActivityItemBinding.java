/*
 * Holds four views of the home_card_type_yanbao_activity_item layout (a plain View b and TextViews
 * c, d and e) plus a nullable isNight variable. Each inflate overload ends in inflateInternal with
 * this layout's id, and each bind overload ends in the inherited bind. A missing component becomes
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixnelia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_home.R;

/**
 * Binding of home_card_type_yanbao_activity_item: the views that its callers use, by id, and its variables.
 */
public abstract class HomeCardTypeYanbaoActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final View b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  /**
   * Null until setIsNight stores something; the getter returns the stored object as is.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Only a subclass constructor calls this, passing views in the order b, c, d, e; the final
   * fields cannot be reassigned afterwards.
   */
  protected HomeCardTypeYanbaoActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View b, TextView c, TextView d, TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeCardTypeYanbaoActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged, and null is allowed here.
   */
  @NonNull
  public static HomeCardTypeYanbaoActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCardTypeYanbaoActivityItemBinding>inflateInternal(inflater, R.layout.home_card_type_yanbao_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCardTypeYanbaoActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCardTypeYanbaoActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an inflated home_card_type_yanbao_activity_item, since the result
   * is cast to this binding type.
   */
  public static HomeCardTypeYanbaoActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeCardTypeYanbaoActivityItemBinding)bind(component, view, R.layout.home_card_type_yanbao_activity_item);
  }
}
