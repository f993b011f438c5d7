/*
 * Exposes the three TextViews of the itemview_setstock_twotext layout, llItemText, tvText1 and
 * tvText2, as final typed fields, and holds a nullable isNight variable. The inflate overloads all
 * reach inflateInternal with this layout id, and bind wraps a view that is already inflated. The
 * concrete subclass passes the views to the constructor and implements setIsNight.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velverio.market.R;

/**
 * Binding of itemview_setstock_twotext: the views that its callers use, by id, and its variables.
 */
public abstract class ItemviewSetstockTwotextBinding extends ViewDataBinding {
  /**
   * Typed as a TextView; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView llItemText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * getIsNight returns this unchanged; it is null until a value is set.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * All three parameters are TextViews, so the subclass must pass them in this order; a swap would
   * compile and mix up the fields.
   */
  protected ItemviewSetstockTwotextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView llItemText, TextView tvText1, TextView tvText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemText = llItemText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  /**
   * Abstract; the subclass decides whether storing the flag also updates views.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ItemviewSetstockTwotextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewSetstockTwotextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id.
    return ViewDataBinding.<ItemviewSetstockTwotextBinding>inflateInternal(inflater, R.layout.itemview_setstock_twotext, root, attachToRoot, component);
  }

  @NonNull
  public static ItemviewSetstockTwotextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the view is created detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemviewSetstockTwotextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemviewSetstockTwotextBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an itemview_setstock_twotext layout, because the layout id
    // picks the binding class that is cast.
    return (ItemviewSetstockTwotextBinding)bind(component, view, R.layout.itemview_setstock_twotext);
  }
}
