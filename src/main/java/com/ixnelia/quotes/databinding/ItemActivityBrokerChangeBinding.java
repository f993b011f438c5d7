/*
 * Declares the typed fields for a row of two LinearLayouts and five TextViews. It also holds a
 * nullable isNight variable whose setter a subclass supplies. The constructor stores the views
 * already found in the inflated tree, each once in a final field. The static inflate and bind
 * overloads resolve against R.layout.item_activity_broker_change, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of item_activity_broker_change: the views that its callers use, by id, and its variables.
 */
public abstract class ItemActivityBrokerChangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemBackground;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvBrokerName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final TextView tvStockName;

  @Nullable
  protected Boolean mIsNight;

  /**
   * The five TextView arguments share a type, so the compiler does not check their order. A caller
   * passing two of them swapped would compile but bind the wrong views.
   */
  protected ItemActivityBrokerChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemBackground, LinearLayout itemLayout, TextView tvBrokerName, TextView tvPercent, TextView tvShare, TextView tvStockCode, TextView tvStockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBackground = itemBackground;
    this.itemLayout = itemLayout;
    this.tvBrokerName = tvBrokerName;
    this.tvPercent = tvPercent;
    this.tvShare = tvShare;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ItemActivityBrokerChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActivityBrokerChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. The binding for this layout
    // is returned, cast to this type.
    return ViewDataBinding.<ItemActivityBrokerChangeBinding>inflateInternal(inflater, R.layout.item_activity_broker_change, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivityBrokerChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached and gets no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityBrokerChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActivityBrokerChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_activity_broker_change.
    return (ItemActivityBrokerChangeBinding)bind(component, view, R.layout.item_activity_broker_change);
  }
}
