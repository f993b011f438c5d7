/*
 * Holds the views of the stock_finance_adapter_data2 layout, a FinanceDataChartView and a
 * viewDetail TextView, along with a nullable isNight variable. Static inflate and bind methods all
 * pass this layout id to ViewDataBinding.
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
 * Binding of stock_finance_adapter_data2: the views that its callers use, by id, and its variables.
 */
public abstract class StockFinanceAdapterData2Binding extends ViewDataBinding {
  @NonNull
  public final FinanceDataChartView financeChartView;

  @NonNull
  public final TextView viewDetail;

  /**
   * Null until setIsNight is called; returned as stored by getIsNight.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * financeChartView and viewDetail come from the subclass's slots 1 and 2.
   */
  protected StockFinanceAdapterData2Binding(Object _bindingComponent, View _root, int _localFieldCount, FinanceDataChartView financeChartView, TextView viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financeChartView = financeChartView;
    this.viewDetail = viewDetail;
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
   * Same as the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static StockFinanceAdapterData2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockFinanceAdapterData2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockFinanceAdapterData2Binding>inflateInternal(inflater, R.layout.stock_finance_adapter_data2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching; the caller must add the root, for example as a list
   * item view.
   */
  @NonNull
  public static StockFinanceAdapterData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockFinanceAdapterData2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of stock_finance_adapter_data2; the bound object is cast to this
   * type.
   */
  public static StockFinanceAdapterData2Binding bind(@NonNull View view, @Nullable Object component) {
    return (StockFinanceAdapterData2Binding)bind(component, view, R.layout.stock_finance_adapter_data2);
  }
}
