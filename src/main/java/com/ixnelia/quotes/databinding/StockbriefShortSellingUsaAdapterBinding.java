/*
 * Exposes the views of the stockbrief_short_selling_usa_adapter layout to code, plus three boolean
 * layout variables: isNight, english and expanded. A subclass calls the protected constructor with
 * the mapped views. The constructor fills each layout field, then a second set of fields that
 * point at some of the same objects, so two names reach one view. Getters read the protected
 * fields, and the setters are left abstract; setIsEmpty is a second way into setExpanded.
 * Instances come from the static inflate and bind methods, which all resolve through the fixed
 * layout resource.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evdevan.comm.databinding.BaseEmptyTextViewBinding;
import com.ixnelia.quotes.R;
import com.velverio.market.view.BarLineChartView;

/**
 * Binding of stockbrief_short_selling_usa_adapter: the views its layout tags or gives ids, and its variables.
 */
public abstract class StockbriefShortSellingUsaAdapterBinding extends ViewDataBinding {
  @NonNull
  public final BarLineChartView chart;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final View gukongbilvyanse;

  @NonNull
  public final View gukongbilvyanse2;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final View gukongshuliangyanse;

  @NonNull
  public final View gukongshuliangyanse2;

  @NonNull
  public final ImageView arrowImage;

  /**
   * A binding of an included layout, not a view; its root and views are reached through that
   * binding.
   */
  @NonNull
  public final BaseEmptyTextViewBinding emptyView;

  @NonNull
  public final ConstraintLayout touchWindowLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView thirdLabelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView fourthLabelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView fifthLabelText;

  /**
   * The names that StockBriefShortSellingUSAAdapter reads, for the same views: the chart, the title
   * and arrow that open the full page, and the touch window with its date, short shares and days.
   */
  @NonNull
  public final BarLineChartView chartView;

  /**
   * Typed as View although it is assigned titleText, so TextView methods need a cast.
   */
  @NonNull
  public final View titleLayout;

  /**
   * The same ImageView object as arrowImage.
   */
  @NonNull
  public final View tvMore;

  /**
   * The same ConstraintLayout object as touchWindowLayout.
   */
  @NonNull
  public final ConstraintLayout tipLayout;

  /**
   * The same TextView as thirdLabelText, so text written here shows under either name.
   */
  @NonNull
  public final TextView tvTipDate;

  /**
   * The same TextView as firstValueText.
   */
  @NonNull
  public final TextView tvTipShares;

  /**
   * The same TextView as secondValueText.
   */
  @NonNull
  public final TextView tvTipCoverageDays;

  /**
   * Primitive, so false until a setter runs; the same holds for english and expanded.
   */
  protected boolean isNight;

  protected boolean english;

  protected boolean expanded;

  protected StockbriefShortSellingUsaAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, BarLineChartView chart, TextView firstLabelText, TextView firstValueText, View gukongbilvyanse, View gukongbilvyanse2, TextView secondLabelText, TextView secondValueText, View gukongshuliangyanse, View gukongshuliangyanse2, ImageView arrowImage, BaseEmptyTextViewBinding emptyView, ConstraintLayout touchWindowLayout, RelativeLayout contentLayout, TextView thirdLabelText, TextView titleText, TextView fourthLabelText, TextView hintText, TextView fifthLabelText) {
    // The alias fields are assigned last from the same arguments, so each alias is the very object
    // of its source field and a change through one is seen through the other.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.firstLabelText = firstLabelText;
    this.firstValueText = firstValueText;
    this.gukongbilvyanse = gukongbilvyanse;
    this.gukongbilvyanse2 = gukongbilvyanse2;
    this.secondLabelText = secondLabelText;
    this.secondValueText = secondValueText;
    this.gukongshuliangyanse = gukongshuliangyanse;
    this.gukongshuliangyanse2 = gukongshuliangyanse2;
    this.arrowImage = arrowImage;
    this.emptyView = emptyView;
    this.touchWindowLayout = touchWindowLayout;
    this.contentLayout = contentLayout;
    this.thirdLabelText = thirdLabelText;
    this.titleText = titleText;
    this.fourthLabelText = fourthLabelText;
    this.hintText = hintText;
    this.fifthLabelText = fifthLabelText;
    this.chartView = chart;
    this.titleLayout = titleText;
    this.tvMore = arrowImage;
    this.tipLayout = touchWindowLayout;
    this.tvTipDate = thirdLabelText;
    this.tvTipShares = firstValueText;
    this.tvTipCoverageDays = secondValueText;
  }

  /** No data: the empty view shows in place of the chart (the layout's expanded variable). */
  public void setIsEmpty(boolean isEmpty) {
    // Goes through the abstract setter, so setIsEmpty(true) and setExpanded(true) have the same
    // effect.
    setExpanded(isEmpty);
  }

  /**
   * Left to the subclass; getIsNight reads the protected field, so it reflects a new value only
   * once the subclass stores it there.
   */
  public abstract void setIsNight(boolean isNight);

  public boolean getIsNight() {
    return isNight;
  }

  /**
   * Left to the subclass; getEnglish returns the protected english field.
   */
  public abstract void setEnglish(boolean english);

  public boolean getEnglish() {
    return english;
  }

  /**
   * Left to the subclass; both this and setIsEmpty end here.
   */
  public abstract void setExpanded(boolean expanded);

  public boolean getExpanded() {
    return expanded;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the caller adds the view to the
   * parent itself.
   */
  @NonNull
  public static StockbriefShortSellingUsaAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, so the layout id in this call picks the binding class the
   * library builds.
   */
  @NonNull
  public static StockbriefShortSellingUsaAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockbriefShortSellingUsaAdapterBinding>inflateInternal(inflater, R.layout.stockbrief_short_selling_usa_adapter, root, attachToRoot, component);
  }

  /**
   * No parent, so the root has no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static StockbriefShortSellingUsaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static StockbriefShortSellingUsaAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the view already carries a binding, the library returns that one; the cast relies on the
   * view coming from this layout.
   */
  public static StockbriefShortSellingUsaAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockbriefShortSellingUsaAdapterBinding)bind(component, view, R.layout.stockbrief_short_selling_usa_adapter);
  }
}
