/*
 * Abstract data-binding class for the newstock_hkspack_touxing_adapter layout, holding a border
 * view, a look-more view, a RecyclerView, the industry-name TextView and a nullable isNight
 * variable. Instances come from an inflate overload, which inflates the layout through the default
 * or a given component, or from a bind overload, which wraps a view already inflated from it. The
 * overloads chain down to the four-argument inflate and the two-argument bind.
 * NewstockHkspackTouxingAdapterBindingImpl supplies the views through the constructor and
 * implements setIsNight.
 */
package com.ixnelia.module_newstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelia.module_newstock.R;

/**
 * Binding of newstock_hkspack_touxing_adapter: the views that its callers use, by id, and its variables.
 */
public abstract class NewstockHkspackTouxingAdapterBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View borderView;

  /**
   * Also a plain View; any click handling is set by the code that uses the binding.
   */
  @NonNull
  public final View lookMore;

  /**
   * The nested list; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIndustryName;

  /**
   * Last value given to setIsNight; it is null until set, and getIsNight returns it as is.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The view parameters arrive in the order of their slots in the subclass's bindings array.
   */
  protected NewstockHkspackTouxingAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, View borderView, View lookMore, RecyclerView recyclerView, TextView tvIndustryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.lookMore = lookMore;
    this.recyclerView = recyclerView;
    this.tvIndustryName = tvIndustryName;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static NewstockHkspackTouxingAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewstockHkspackTouxingAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewstockHkspackTouxingAdapterBinding>inflateInternal(inflater, R.layout.newstock_hkspack_touxing_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static NewstockHkspackTouxingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewstockHkspackTouxingAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this type, so the view must have been inflated from this
   * layout.
   */
  public static NewstockHkspackTouxingAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewstockHkspackTouxingAdapterBinding)bind(component, view, R.layout.newstock_hkspack_touxing_adapter);
  }
}
