/*
 * Gives callers the views of one us_option_chain_field_settings_item row: a title, a drag handle
 * view and a visibility checkbox, plus a nullable isNight variable. Instances come from the static
 * inflate and bind methods, which hand the layout id to the data binding library. The library
 * builds UsOptionChainFieldSettingsItemBindingImpl, which sets the three fields once through the
 * protected constructor.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.TextView;
import com.ixnelia.quotes.R;

/**
 * Binding of us_option_chain_field_settings_item: the views that its callers use, by id, and its variables.
 */
public abstract class UsOptionChainFieldSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View; UsOptionChainFieldSettingsItemBindingImpl fills it from the view with id
   * iv_change_sort_position.
   */
  @NonNull
  public final View dragHandle;

  /**
   * A CheckBox, so its checked state and listeners are available to the caller.
   */
  @NonNull
  public final CheckBox toggleVisibility;

  /**
   * Null until setIsNight runs.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The subclass passes slots 1 to 3 of its bindings array, in this order.
   */
  protected UsOptionChainFieldSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, View dragHandle, CheckBox toggleVisibility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.dragHandle = dragHandle;
    this.toggleVisibility = toggleVisibility;
  }

  /**
   * The subclass assigns mIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller adds the row to its
   * parent.
   */
  @NonNull
  public static UsOptionChainFieldSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with the fixed layout id.
   */
  @NonNull
  public static UsOptionChainFieldSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsOptionChainFieldSettingsItemBinding>inflateInternal(inflater, R.layout.us_option_chain_field_settings_item, root, attachToRoot, component);
  }

  /**
   * No parent, so the root has no parent layout parameters yet.
   */
  @NonNull
  public static UsOptionChainFieldSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a row view already inflated from this layout, with the default component.
   */
  public static UsOptionChainFieldSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the view already carries a binding, the library returns that one; the cast relies on the
   * view coming from this layout.
   */
  public static UsOptionChainFieldSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsOptionChainFieldSettingsItemBinding)bind(component, view, R.layout.us_option_chain_field_settings_item);
  }
}
