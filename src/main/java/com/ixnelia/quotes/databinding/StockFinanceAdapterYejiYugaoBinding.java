/*
 * Gives callers typed access to the chart, the two radio buttons, their radio group and a text
 * view of the stock_finance_adapter_yeji_yugao layout, along with a nullable night flag. Static
 * inflate and bind factories either create the layout or attach to a view that is already
 * inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and passes on to the full form. That form gives ViewDataBinding the layout id so it
 * can build the concrete subclass. Storing the night flag is left to that subclass.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.stock.finance.ui.view.FinanceDataChartView;

/**
 * Binding of stock_finance_adapter_yeji_yugao: the views that its callers use, by id, and its variables.
 */
public abstract class StockFinanceAdapterYejiYugaoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from the slot the subclass maps
   * for the matching id.
   */
  @NonNull
  public final FinanceDataChartView financeChartView;

  @NonNull
  public final RadioButton rbJinglirun;

  @NonNull
  public final RadioButton rbYingyeshouru;

  /**
   * The group that holds rbJinglirun and rbYingyeshouru is exposed separately, so callers can work
   * with the group as a whole.
   */
  @NonNull
  public final RadioGroup rgYuGaoTab;

  @NonNull
  public final TextView tvBiZhong;

  /**
   * Null until setIsNight stores a value. getIsNight returns it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The parameter order matches bindings indices 1 to 5 in the subclass: chart, then rbJinglirun,
   * rbYingyeshouru, rgYuGaoTab and tvBiZhong.
   */
  protected StockFinanceAdapterYejiYugaoBinding(Object _bindingComponent, View _root, int _localFieldCount, FinanceDataChartView financeChartView, RadioButton rbJinglirun, RadioButton rbYingyeshouru, RadioGroup rgYuGaoTab, TextView tvBiZhong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financeChartView = financeChartView;
    this.rbJinglirun = rbJinglirun;
    this.rbYingyeshouru = rbYingyeshouru;
    this.rgYuGaoTab = rgYuGaoTab;
    this.tvBiZhong = tvBiZhong;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockFinanceAdapterYejiYugaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and otherwise gives the same result as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockFinanceAdapterYejiYugaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<StockFinanceAdapterYejiYugaoBinding>inflateInternal(inflater, R.layout.stock_finance_adapter_yeji_yugao, root, attachToRoot, component);
  }

  @NonNull
  public static StockFinanceAdapterYejiYugaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached: there is no parent, so it gets no layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockFinanceAdapterYejiYugaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockFinanceAdapterYejiYugaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (StockFinanceAdapterYejiYugaoBinding)bind(component, view, R.layout.stock_finance_adapter_yeji_yugao);
  }
}
