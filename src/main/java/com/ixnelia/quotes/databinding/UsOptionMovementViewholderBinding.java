/*
 * Abstract data binding for the us_option_movement_viewholder layout. It exposes the layout's two
 * id'd views, an OptionMovementListView and a time title TextView, and holds the nullable isNight
 * variable, which the concrete subclass sets. Every inflate overload ends in inflateInternal with
 * this layout and a binding component, and DataBindingUtil's default component is used when none
 * is given. The bind overloads wrap a view that is already inflated.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of us_option_movement_viewholder: the views that its callers use, by id, and its variables.
 */
public abstract class UsOptionMovementViewholderBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnelia.quotes.option.view.OptionMovementListView optionMovementView;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Written only through the subclass's setIsNight; it stays null until then, and getIsNight
   * returns it as it is.
   */
  @Nullable
  protected Boolean mIsNight;

  protected UsOptionMovementViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnelia.quotes.option.view.OptionMovementListView optionMovementView, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionMovementView = optionMovementView;
    this.tvTimeTitle = tvTimeTitle;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static UsOptionMovementViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UsOptionMovementViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsOptionMovementViewholderBinding>inflateInternal(inflater, R.layout.us_option_movement_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static UsOptionMovementViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no parent
    // layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static UsOptionMovementViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UsOptionMovementViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the result is cast to this binding type.
    return (UsOptionMovementViewholderBinding)bind(component, view, R.layout.us_option_movement_viewholder);
  }
}
