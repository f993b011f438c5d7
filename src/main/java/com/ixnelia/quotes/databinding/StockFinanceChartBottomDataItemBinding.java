/*
 * Gives callers typed access to an inner LinearLayout and two text views of the
 * stock_finance_chart_bottom_data_item layout, along with a nullable night flag. Static factories
 * either inflate the layout or attach to an existing view. Each overload without a component
 * argument fills in DataBindingUtil's default component and passes on to the full form. That form
 * gives ViewDataBinding the layout id so it can create the concrete subclass. Storing the night
 * flag is left to that subclass.
 */
package com.ixnelia.quotes.databinding;

import android.widget.TextView;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_finance_chart_bottom_data_item: the views that its callers use, by id, and its variables.
 */
public abstract class StockFinanceChartBottomDataItemBinding extends ViewDataBinding {
  /**
   * This is the view with the item_layout id, a different view from the root LinearLayout that the
   * subclass keeps privately.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Final and assigned once in the constructor from the slot mapped for the tv_value id.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Final and assigned once in the constructor from the slot mapped for the tv_percent id.
   */
  @NonNull
  public final TextView tvPercent;
  /**
   * Null until setIsNight stores a value. getIsNight returns it as stored.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The parameter order matches the subclass's slots 1, 2 and 3: itemLayout, tvValue and
   * tvPercent.
   */
  protected StockFinanceChartBottomDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, TextView tvValue, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.tvValue = tvValue;
    this.tvPercent = tvPercent;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockFinanceChartBottomDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component. Otherwise it is the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockFinanceChartBottomDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // view is not added to root, and root only provides layout params.
    return ViewDataBinding.<StockFinanceChartBottomDataItemBinding>inflateInternal(inflater, R.layout.stock_finance_chart_bottom_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockFinanceChartBottomDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the view is inflated detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockFinanceChartBottomDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockFinanceChartBottomDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast narrows the general result
    // to this type.
    return (StockFinanceChartBottomDataItemBinding)bind(component, view, R.layout.stock_finance_chart_bottom_data_item);
  }
}
