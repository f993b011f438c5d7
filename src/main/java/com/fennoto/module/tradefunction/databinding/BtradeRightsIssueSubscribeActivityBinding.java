/*
 * Abstract base of the generated binding for the rights-issue subscribe layout. It holds the
 * isNight variable and offers the static inflate and bind entry points.
 * BtradeRightsIssueSubscribeActivityBindingImpl, which the module's DataBinderMapperImpl builds,
 * supplies the setter and the binding steps.
 */
package com.fennoto.module.tradefunction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennoto.module.tradefunction.R;

/**
 * Binding of btrade_rights_issue_subscribe_activity: the views that its callers use, by id, and its variables.
 */
public abstract class BtradeRightsIssueSubscribeActivityBinding extends ViewDataBinding {
  /**
   * Stays null until setIsNight is called. Only the subclass's setter writes it.
   */
  @Nullable
  protected Boolean mIsNight;

  protected BtradeRightsIssueSubscribeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static BtradeRightsIssueSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BtradeRightsIssueSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtradeRightsIssueSubscribeActivityBinding>inflateInternal(inflater, R.layout.btrade_rights_issue_subscribe_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BtradeRightsIssueSubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BtradeRightsIssueSubscribeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BtradeRightsIssueSubscribeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data-binding runtime to the module's mapper, so the view must be this
    // layout's root and still carry its layout tag, or the mapper throws.
    return (BtradeRightsIssueSubscribeActivityBinding)bind(component, view, R.layout.btrade_rights_issue_subscribe_activity);
  }
}
