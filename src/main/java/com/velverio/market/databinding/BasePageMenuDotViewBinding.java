/*
 * Gives typed access to the llMenuDot LinearLayout of the base_page_menu_dot_view layout and holds
 * its nullable isNight variable. A caller gets a binding in one of two ways: the inflate
 * overloads, which all end in inflateInternal with this layout id, or bind on a view that is
 * already inflated. The concrete subclass fills the field and implements setIsNight.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velverio.market.R;

/**
 * Binding of base_page_menu_dot_view: the views its layout tags or gives ids, and its variables.
 */
public abstract class BasePageMenuDotViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenuDot;

  /**
   * getIsNight returns this unchanged; it is null until a value is set, and null is still a legal
   * value after that.
   */
  @Nullable
  protected Boolean mIsNight;

  protected BasePageMenuDotViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMenuDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuDot = llMenuDot;
  }

  /**
   * Abstract, so the concrete subclass decides whether a new value also refreshes any view.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static BasePageMenuDotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePageMenuDotViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePageMenuDotViewBinding>inflateInternal(inflater, R.layout.base_page_menu_dot_view, root, attachToRoot, component);
  }

  @NonNull
  public static BasePageMenuDotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false creates the view detached, so the caller must add it to
    // a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BasePageMenuDotViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BasePageMenuDotViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a base_page_menu_dot_view layout, because the
    // layout id picks which binding class is built.
    return (BasePageMenuDotViewBinding)bind(component, view, R.layout.base_page_menu_dot_view);
  }
}
