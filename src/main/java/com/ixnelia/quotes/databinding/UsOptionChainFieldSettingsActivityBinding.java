/*
 * Gives callers the views of the us_option_chain_field_settings_activity layout and one nullable
 * isNight variable. The top title bar is held as a nested binding; two RecyclerViews and a tip
 * view sit beside it. The static inflate and bind methods hand the layout id to the data binding
 * library, which builds UsOptionChainFieldSettingsActivityBindingImpl. That subclass fills these
 * fields once through the protected constructor.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelia.quotes.R;

/**
 * Binding of us_option_chain_field_settings_activity: the views that its callers use, by id, and its variables.
 */
public abstract class UsOptionChainFieldSettingsActivityBinding extends ViewDataBinding {
  /**
   * The binding of the included title layout, not a View; its own views are reached through it,
   * and the enclosing binding keeps it refreshed with its own passes.
   */
  @NonNull
  public final LayoutToptitleViewBinding titleBar;

  @NonNull
  public final RecyclerView rvShowFields;

  @NonNull
  public final RecyclerView rvHideFields;

  /**
   * Typed as plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View hiddenFieldsTip;

  /**
   * Null until setIsNight is called, so getIsNight can return null.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The subclass passes slot 1 as the title binding and slots 2 to 4 as the views.
   */
  protected UsOptionChainFieldSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutToptitleViewBinding titleBar, RecyclerView rvShowFields, RecyclerView rvHideFields, View hiddenFieldsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvShowFields = rvShowFields;
    this.rvHideFields = rvHideFields;
    this.hiddenFieldsTip = hiddenFieldsTip;
  }

  /**
   * The subclass stores the value in mIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only lends layout
   * parameters.
   */
  @NonNull
  public static UsOptionChainFieldSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with the fixed layout id.
   */
  @NonNull
  public static UsOptionChainFieldSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsOptionChainFieldSettingsActivityBinding>inflateInternal(inflater, R.layout.us_option_chain_field_settings_activity, root, attachToRoot, component);
  }

  /**
   * No parent, so the root comes back unattached.
   */
  @NonNull
  public static UsOptionChainFieldSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static UsOptionChainFieldSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the view already carries a binding, the library returns that one; the cast relies on the
   * view coming from this layout.
   */
  public static UsOptionChainFieldSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsOptionChainFieldSettingsActivityBinding)bind(component, view, R.layout.us_option_chain_field_settings_activity);
  }
}
