/*
 * Gives callers typed access to the chart view and detail text of the stock_finance_adapter_data
 * layout, along with a nullable night flag. Static factories either inflate that layout or attach
 * to a view that is already inflated. Each overload that takes no component fills in
 * DataBindingUtil's default component and passes on to the full form. That form hands the layout
 * id to ViewDataBinding, which builds the concrete subclass. Storing the night flag is left to
 * that subclass.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.finance.ui.view.FinanceDataChartView;

/**
 * Binding of stock_finance_adapter_data: the views that its callers use, by id, and its variables.
 */
public abstract class StockFinanceAdapterDataBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, from the view that the subclass maps for the
   * finance_chart_view id.
   */
  @NonNull
  public final FinanceDataChartView financeChartView;

  @NonNull
  public final TextView viewDetail;

  /**
   * Holds whatever setIsNight last stored and stays null until a caller sets it. getIsNight
   * returns it as is.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The concrete subclass passes 0, so no
   * observable fields are tracked.
   */
  protected StockFinanceAdapterDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FinanceDataChartView financeChartView, TextView viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financeChartView = financeChartView;
    this.viewDetail = viewDetail;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockFinanceAdapterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, so this call behaves the same as calling the four-argument form
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockFinanceAdapterDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding that ViewDataBinding
    // creates for it. When attachToRoot is false, root only supplies layout params and the view is
    // not added to it.
    return ViewDataBinding.<StockFinanceAdapterDataBinding>inflateInternal(inflater, R.layout.stock_finance_adapter_data, root, attachToRoot, component);
  }

  @NonNull
  public static StockFinanceAdapterDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the view is inflated detached and gets no parent
    // layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockFinanceAdapterDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockFinanceAdapterDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the cast
    // narrows its general result to this type.
    return (StockFinanceAdapterDataBinding)bind(component, view, R.layout.stock_finance_adapter_data);
  }
}
