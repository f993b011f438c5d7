/*
 * Holds typed references to the big-chart screen's views, two nested bindings of included layouts,
 * and two nullable Boolean variables, isNight and isSelected. The protected constructor only
 * stores what it is given, in parameter order, after the superclass records the component, root
 * and observed-field count. Callers get an instance through inflate, which builds
 * market_activity_stock_big_chart2 and its binding in one step, or through bind, which wraps a
 * view already inflated from that layout. The setters are abstract, so a subclass decides how a
 * new isNight or isSelected value reaches the views. The getters only return the stored fields.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;
import com.velverio.market.view.kline.MyCandleChart;

/**
 * Binding of market_activity_stock_big_chart2: the views its layout tags or gives ids, and its variables.
 */
public abstract class MarketActivityStockBigChart2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView anpanImage;

  @NonNull
  public final TextView anpanText;

  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final LinearLayout bigCharSearchStockLayout;

  /**
   * Declared as a plain View, so callers must cast before using any subclass method.
   */
  @NonNull
  public final View bigChartMiddleView;

  /**
   * A chart view from the kline package, passed in like the platform widgets and stored as is.
   */
  @NonNull
  public final MyCandleChart cvKline;

  @NonNull
  public final FrameLayout flKline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout llZhibiaoContainer;

  /**
   * Despite its name, this is the binding object of an included layout, not a view. Its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final MarketViewStockBigZhibiaoBinding mboundView24;

  @NonNull
  public final ImageView ivBbiReddot;

  @NonNull
  public final ImageView ivBbiReddot1;

  @NonNull
  public final ImageView ivKlineLoading;

  @NonNull
  public final ImageView klineFsAngle;

  @NonNull
  public final ImageView klineMinuteAngle;

  @NonNull
  public final LinearLayout chips;

  @NonNull
  public final RelativeLayout llBottomBar;

  @NonNull
  public final RelativeLayout llKline;

  @NonNull
  public final LinearLayout llT;

  /**
   * The eight fields from here through bBixai are RadioButtons, so each has a checked state
   * whatever its name suggests.
   */
  @NonNull
  public final RadioButton klineFsAngleText;

  @NonNull
  public final RadioButton klineMinuteAngleText;

  @NonNull
  public final RadioButton statusBarTextView;

  @NonNull
  public final RadioButton tvFuquanLabel;

  @NonNull
  public final RadioButton tvMa;

  @NonNull
  public final RadioButton chipShow;

  @NonNull
  public final RadioButton bBirat;

  @NonNull
  public final RadioButton bBixai;

  /**
   * The two RadioGroups. Which buttons each one holds is set by nesting in the layout, not by this
   * class.
   */
  @NonNull
  public final RadioGroup rgBj;

  @NonNull
  public final RadioGroup rgKline;

  @NonNull
  public final TextView bBixue;

  @NonNull
  public final TextView bills;

  @NonNull
  public final RelativeLayout rlBj;

  @NonNull
  public final RelativeLayout bBiFullRl;

  @NonNull
  public final RelativeLayout rlSmaChart;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RelativeLayout smaRl;

  @NonNull
  public final RelativeLayout stockDetailPart;

  @NonNull
  public final RelativeLayout stockDetailPart1;

  /**
   * Also a nested binding, for the included landscape top-price layout, rather than a single view.
   */
  @NonNull
  public final StockKlineTopPriceWindosLandscapeLayoutBinding includedKlineTopPrice;

  @NonNull
  public final TextView rlWindowClose;

  @NonNull
  public final TextView chipsButton;

  @NonNull
  public final TextView chukou;

  @NonNull
  public final TextView div1;

  @NonNull
  public final TextView div2;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView tvFuquan;

  @NonNull
  public final TextView drawkline;

  @NonNull
  public final TextView klineMinuteAngleTextMark;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView mainDiv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView rg1;

  @NonNull
  public final TextView rg2;

  @NonNull
  public final TextView rg3;

  @NonNull
  public final TextView rg4;

  @NonNull
  public final TextView tvStatusBar;

  @NonNull
  public final TextView rgbjf;

  @NonNull
  public final TextView rgbjt;

  @NonNull
  public final TextView tvZd;

  @NonNull
  public final TextView rgkb;

  @NonNull
  public final TextView rgkl;

  @NonNull
  public final TextView stockDetailSwap;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView stockPriceRate;

  @NonNull
  public final TextView vh;

  /**
   * Backing field for getIsNight. It stays null until the subclass's setIsNight writes it, so
   * readers must handle null instead of assuming false.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Backing field for getIsSelected, with the same null-until-set rule.
   */
  @Nullable
  protected Boolean mIsSelected;

  /**
   * Each argument is copied into the field of the same name, and nothing else happens. Many
   * neighbouring parameters share a type, such as the long run of TextViews, so a subclass that
   * passes them in the wrong order would still compile but bind the wrong views.
   */
  protected MarketActivityStockBigChart2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView anpanImage, TextView anpanText, RelativeLayout mboundView0, LinearLayout bigCharSearchStockLayout, View bigChartMiddleView, MyCandleChart cvKline, FrameLayout flKline, ImageButton ibClose, LinearLayout llZhibiaoContainer, MarketViewStockBigZhibiaoBinding mboundView24, ImageView ivBbiReddot, ImageView ivBbiReddot1, ImageView ivKlineLoading, ImageView klineFsAngle, ImageView klineMinuteAngle, LinearLayout chips, RelativeLayout llBottomBar, RelativeLayout llKline, LinearLayout llT, RadioButton klineFsAngleText, RadioButton klineMinuteAngleText, RadioButton statusBarTextView, RadioButton tvFuquanLabel, RadioButton tvMa, RadioButton chipShow, RadioButton bBirat, RadioButton bBixai, RadioGroup rgBj, RadioGroup rgKline, TextView bBixue, TextView bills, RelativeLayout rlBj, RelativeLayout bBiFullRl, RelativeLayout rlSmaChart, RelativeLayout rlTopBar, RelativeLayout smaRl, RelativeLayout stockDetailPart, RelativeLayout stockDetailPart1, StockKlineTopPriceWindosLandscapeLayoutBinding includedKlineTopPrice, TextView rlWindowClose, TextView chipsButton, TextView chukou, TextView div1, TextView div2, TextView divider1, TextView tvFuquan, TextView drawkline, TextView klineMinuteAngleTextMark, TextView loading, TextView mainDiv, TextView tvPrice, TextView rg1, TextView rg2, TextView rg3, TextView rg4, TextView tvStatusBar, TextView rgbjf, TextView rgbjt, TextView tvZd, TextView rgkb, TextView rgkl, TextView stockDetailSwap, TextView stockName, TextView stockPrice, TextView stockPriceRate, TextView vh) {
    // _localFieldCount is the number of observable fields the subclass will register with the
    // superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.anpanImage = anpanImage;
    this.anpanText = anpanText;
    this.mboundView0 = mboundView0;
    this.bigCharSearchStockLayout = bigCharSearchStockLayout;
    this.bigChartMiddleView = bigChartMiddleView;
    this.cvKline = cvKline;
    this.flKline = flKline;
    this.ibClose = ibClose;
    this.llZhibiaoContainer = llZhibiaoContainer;
    this.mboundView24 = mboundView24;
    this.ivBbiReddot = ivBbiReddot;
    this.ivBbiReddot1 = ivBbiReddot1;
    this.ivKlineLoading = ivKlineLoading;
    this.klineFsAngle = klineFsAngle;
    this.klineMinuteAngle = klineMinuteAngle;
    this.chips = chips;
    this.llBottomBar = llBottomBar;
    this.llKline = llKline;
    this.llT = llT;
    this.klineFsAngleText = klineFsAngleText;
    this.klineMinuteAngleText = klineMinuteAngleText;
    this.statusBarTextView = statusBarTextView;
    this.tvFuquanLabel = tvFuquanLabel;
    this.tvMa = tvMa;
    this.chipShow = chipShow;
    this.bBirat = bBirat;
    this.bBixai = bBixai;
    this.rgBj = rgBj;
    this.rgKline = rgKline;
    this.bBixue = bBixue;
    this.bills = bills;
    this.rlBj = rlBj;
    this.bBiFullRl = bBiFullRl;
    this.rlSmaChart = rlSmaChart;
    this.rlTopBar = rlTopBar;
    this.smaRl = smaRl;
    this.stockDetailPart = stockDetailPart;
    this.stockDetailPart1 = stockDetailPart1;
    this.includedKlineTopPrice = includedKlineTopPrice;
    this.rlWindowClose = rlWindowClose;
    this.chipsButton = chipsButton;
    this.chukou = chukou;
    this.div1 = div1;
    this.div2 = div2;
    this.divider1 = divider1;
    this.tvFuquan = tvFuquan;
    this.drawkline = drawkline;
    this.klineMinuteAngleTextMark = klineMinuteAngleTextMark;
    this.loading = loading;
    this.mainDiv = mainDiv;
    this.tvPrice = tvPrice;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rg3 = rg3;
    this.rg4 = rg4;
    this.tvStatusBar = tvStatusBar;
    this.rgbjf = rgbjf;
    this.rgbjt = rgbjt;
    this.tvZd = tvZd;
    this.rgkb = rgkb;
    this.rgkl = rgkl;
    this.stockDetailSwap = stockDetailSwap;
    this.stockName = stockName;
    this.stockPrice = stockPrice;
    this.stockPriceRate = stockPriceRate;
    this.vh = vh;
  }

  /**
   * The override decides whether and how the new value reaches the views; getIsNight reads
   * mIsNight directly.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    // Returns null if no value has been stored.
    return mIsNight;
  }

  /**
   * Same contract as setIsNight, applied to isSelected and mIsSelected.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static MarketActivityStockBigChart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the app's default DataBindingComponent, which is null unless one was
    // installed with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketActivityStockBigChart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that inflation. The type argument avoids a cast.
    return ViewDataBinding.<MarketActivityStockBigChart2Binding>inflateInternal(inflater, R.layout.market_activity_stock_big_chart2, root, attachToRoot, component);
  }

  @NonNull
  public static MarketActivityStockBigChart2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is not attached. The caller must add binding.getRoot() itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketActivityStockBigChart2Binding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketActivityStockBigChart2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, looked up by layout id. The cast
    // relies on that id being generated as this class or a subclass.
    return (MarketActivityStockBigChart2Binding)bind(component, view, R.layout.market_activity_stock_big_chart2);
  }
}
