/*
 * Exposes thirteen views of stock_brokerhold_adapter_fenbu_stick_title: the llContainer
 * LinearLayout, the rgDate RadioGroup with five RadioButtons for day, week, month, season and
 * year, and six TextViews for the broker count, market value, query type, two titles and the
 * update time. It also carries two nullable Boolean variables, isNight and isEn. Static inflate
 * and bind methods pass the layout id to ViewDataBinding and fall back to DataBindingUtil's
 * default component. The abstract setters leave it to a subclass what storing a variable does,
 * while the getters read the protected fields back.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_brokerhold_adapter_fenbu_stick_title: the views that its callers use, by id, and its variables.
 */
public abstract class StockBrokerholdAdapterFenbuStickTitleBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so callers can hold on to them for
   * as long as the binding lives.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The five RadioButtons and rgDate are separate fields; this class adds no selection logic
   * between them.
   */
  @NonNull
  public final RadioButton rbDate1day;

  @NonNull
  public final RadioButton rbDate1month;

  @NonNull
  public final RadioButton rbDate1season;

  @NonNull
  public final RadioButton rbDate1week;

  @NonNull
  public final RadioButton rbDate1year;

  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final TextView tvBrokerCount;

  @NonNull
  public final TextView tvMarketValue;

  @NonNull
  public final TextView tvQueryType;

  @NonNull
  public final TextView tvTitleMiddle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Null until a value is stored, and the same holds for mIsEn; unboxing either without a null
   * check throws NullPointerException.
   */
  @Nullable
  protected Boolean mIsNight;

  @Nullable
  protected Boolean mIsEn;

  /**
   * The thirteen views must be passed in the declared order, since each parameter goes to the
   * field of the same name; for example, the seventh argument becomes rgDate.
   */
  protected StockBrokerholdAdapterFenbuStickTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, RadioButton rbDate1day, RadioButton rbDate1month, RadioButton rbDate1season, RadioButton rbDate1week, RadioButton rbDate1year, RadioGroup rgDate, TextView tvBrokerCount, TextView tvMarketValue, TextView tvQueryType, TextView tvTitleMiddle, TextView tvTitleRight, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.rbDate1day = rbDate1day;
    this.rbDate1month = rbDate1month;
    this.rbDate1season = rbDate1season;
    this.rbDate1week = rbDate1week;
    this.rbDate1year = rbDate1year;
    this.rgDate = rgDate;
    this.tvBrokerCount = tvBrokerCount;
    this.tvMarketValue = tvMarketValue;
    this.tvQueryType = tvQueryType;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvTitleRight = tvTitleRight;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Implemented by the subclass; getIsNight reads mIsNight back.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Same arrangement as setIsNight, for the isEn flag.
   */
  public abstract void setIsEn(@Nullable Boolean isEn);

  @Nullable
  public Boolean getIsEn() {
    return mIsEn;
  }

  @NonNull
  public static StockBrokerholdAdapterFenbuStickTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockBrokerholdAdapterFenbuStickTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true, and returns the
    // binding ViewDataBinding makes for it.
    return ViewDataBinding.<StockBrokerholdAdapterFenbuStickTitleBinding>inflateInternal(inflater, R.layout.stock_brokerhold_adapter_fenbu_stick_title, root, attachToRoot, component);
  }

  @NonNull
  public static StockBrokerholdAdapterFenbuStickTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach: the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockBrokerholdAdapterFenbuStickTitleBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockBrokerholdAdapterFenbuStickTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (StockBrokerholdAdapterFenbuStickTitleBinding)bind(component, view, R.layout.stock_brokerhold_adapter_fenbu_stick_title);
  }
}
