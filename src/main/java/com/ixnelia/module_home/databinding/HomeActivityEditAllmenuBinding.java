/*
 * Abstract binding of home_activity_edit_allmenu, with no view fields and one nullable isNight
 * variable. Callers obtain it through the static inflate and bind methods, which go through
 * DataBinderMapperImpl and return a HomeActivityEditAllmenuBindingImpl.
 */
package com.ixnelia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_home.R;

/**
 * Binding of home_activity_edit_allmenu: the views that its callers use, by id, and its variables.
 */
public abstract class HomeActivityEditAllmenuBinding extends ViewDataBinding {
  @Nullable
  protected Boolean mIsNight;

  protected HomeActivityEditAllmenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in HomeActivityEditAllmenuBindingImpl, which keeps the value in mIsNight for
   * getIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeActivityEditAllmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityEditAllmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and resolves the binding through the registered mappers, so the root
    // needs its layout tag.
    return ViewDataBinding.<HomeActivityEditAllmenuBinding>inflateInternal(inflater, R.layout.home_activity_edit_allmenu, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityEditAllmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityEditAllmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout. A root without the
   * layout/home_activity_edit_allmenu_0 tag throws in DataBinderMapperImpl, and the cast assumes
   * the layout matches.
   */
  public static HomeActivityEditAllmenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityEditAllmenuBinding)bind(component, view, R.layout.home_activity_edit_allmenu);
  }
}
