/*
 * Gives callers typed access to the single RecyclerView of the stock_hk_spac_adapter_steps layout,
 * along with a nullable night flag. Static factories inflate the layout or attach to an existing
 * view. Overloads without a component fill in DataBindingUtil's default component and pass on to
 * the full form, which gives ViewDataBinding the layout id. Storing the night flag is left to the
 * subclass.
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
 * Binding of stock_hk_spac_adapter_steps: the views that its callers use, by id, and its variables.
 */
public abstract class StockHkSpacAdapterStepsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, from the slot mapped for the rvSteps id.
   */
  @NonNull
  public final RecyclerView rvSteps;

  /**
   * Null until setIsNight stores a value. getIsNight returns it as is.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclass passes 0, so no observable fields are
   * tracked.
   */
  protected StockHkSpacAdapterStepsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSteps = rvSteps;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockHkSpacAdapterStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise gives the same result as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockHkSpacAdapterStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // view is not added to root.
    return ViewDataBinding.<StockHkSpacAdapterStepsBinding>inflateInternal(inflater, R.layout.stock_hk_spac_adapter_steps, root, attachToRoot, component);
  }

  @NonNull
  public static StockHkSpacAdapterStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false gives a detached view with no parent layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockHkSpacAdapterStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockHkSpacAdapterStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the general result to this type.
    return (StockHkSpacAdapterStepsBinding)bind(component, view, R.layout.stock_hk_spac_adapter_steps);
  }
}
