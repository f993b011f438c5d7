/*
 * Gives callers the views of the stockbrief_shareholding_zhuancang_item layout as final public
 * fields, plus one nullable isNight variable. Callers get an instance from a static inflate or
 * bind method. Each of these passes the layout's resource id to the data binding library, which
 * builds StockbriefShareholdingZhuancangItemBindingImpl. That subclass passes the seven mapped
 * views into the protected constructor. The value stored by the subclass's setIsNight is read back
 * through getIsNight.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stockbrief_shareholding_zhuancang_item: the views that its callers use, by id, and its variables.
 */
public abstract class StockbriefShareholdingZhuancangItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvToTraderName;

  @NonNull
  public final TextView tvToPercent;

  @NonNull
  public final ProgressBar progressTo;

  @NonNull
  public final TextView tvFromTraderName;

  @NonNull
  public final TextView tvFromPercent;

  @NonNull
  public final ProgressBar progressFrom;

  /**
   * Boxed so it can stay null until a value arrives: getIsNight returns null before setIsNight has
   * run, so callers must not unbox it blindly.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The view arguments come in the order of the subclass's bindings array, slots 1 to 7; the local
   * field count is passed straight to ViewDataBinding.
   */
  protected StockbriefShareholdingZhuancangItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvToTraderName, TextView tvToPercent, ProgressBar progressTo, TextView tvFromTraderName, TextView tvFromPercent, ProgressBar progressFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvToTraderName = tvToTraderName;
    this.tvToPercent = tvToPercent;
    this.progressTo = progressTo;
    this.tvFromTraderName = tvFromTraderName;
    this.tvFromPercent = tvFromPercent;
    this.progressFrom = progressFrom;
  }

  /**
   * The subclass implements this by assigning mIsNight, so getIsNight sees the last value passed
   * in.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static StockbriefShareholdingZhuancangItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, so the layout id in this one call decides which binding
   * class the library builds.
   */
  @NonNull
  public static StockbriefShareholdingZhuancangItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockbriefShareholdingZhuancangItemBinding>inflateInternal(inflater, R.layout.stockbrief_shareholding_zhuancang_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is unattached and has no parent layout parameters.
   */
  @NonNull
  public static StockbriefShareholdingZhuancangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static StockbriefShareholdingZhuancangItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from this layout; if the view already carries a binding,
   * the library returns that one instead of a new one.
   */
  public static StockbriefShareholdingZhuancangItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockbriefShareholdingZhuancangItemBinding)bind(component, view, R.layout.stockbrief_shareholding_zhuancang_item);
  }
}
