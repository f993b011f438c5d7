/*
 * Holds typed references to the views of the base_piechart_with_list_layout layout: a PieChart, a
 * RecyclerView inside a RelativeLayout container, three ImageViews and several TextViews. It also
 * holds a nullable isNight variable. A binding comes from the inflate overloads, which all reach
 * inflateInternal with this layout id, or from bind on an existing view. In either case the
 * concrete subclass passes every view into the constructor and supplies setIsNight. Every view
 * field is final and non-null, so callers can use the fields right after inflation without any
 * findViewById lookups.
 */
package com.velverio.market.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import com.velverio.market.R;

/**
 * Binding of base_piechart_with_list_layout: the views its layout tags or gives ids, and its variables.
 */
public abstract class BasePiechartWithListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout csTop;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Typed as the chart library's PieChart, so callers can set its data and styling directly
   * without a cast.
   */
  @NonNull
  public final PieChart pieChat;

  /**
   * A plain RecyclerView; its adapter and layout manager are set by whoever uses this binding, not
   * in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final RelativeLayout rlRecyclerViewContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvHsxxNewPrice;

  @NonNull
  public final TextView tvHsxxNewPriceInfo;

  @NonNull
  public final TextView tvHsxxValue;

  @NonNull
  public final TextView tvHsxxValueInfo;

  @NonNull
  public final TextView tvStcokInfo;

  /**
   * getIsNight returns this as it is; it stays null until a value is set.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Each view is stored exactly once. Many parameters share a type (five TextViews, three
   * ImageViews), so if the subclass passed two of them in swapped order it would still compile and
   * each field would name the wrong view.
   */
  protected BasePiechartWithListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, ConstraintLayout csTop, ImageView iconImage, ImageView arrowImage, ImageView shareImage, PieChart pieChat, RecyclerView recyclerView, RelativeLayout rowLayout, RelativeLayout rlRecyclerViewContainer, TextView subtitleText, TextView tvHsxxNewPrice, TextView tvHsxxNewPriceInfo, TextView tvHsxxValue, TextView tvHsxxValueInfo, TextView tvStcokInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.csTop = csTop;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.shareImage = shareImage;
    this.pieChat = pieChat;
    this.recyclerView = recyclerView;
    this.rowLayout = rowLayout;
    this.rlRecyclerViewContainer = rlRecyclerViewContainer;
    this.subtitleText = subtitleText;
    this.tvHsxxNewPrice = tvHsxxNewPrice;
    this.tvHsxxNewPriceInfo = tvHsxxNewPriceInfo;
    this.tvHsxxValue = tvHsxxValue;
    this.tvHsxxValueInfo = tvHsxxValueInfo;
    this.tvStcokInfo = tvStcokInfo;
  }

  /**
   * Abstract; only the concrete subclass can say whether setting the flag also restyles the views.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static BasePiechartWithListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePiechartWithListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. Passing the fixed layout id is what ties the returned
    // object to this layout.
    return ViewDataBinding.<BasePiechartWithListLayoutBinding>inflateInternal(inflater, R.layout.base_piechart_with_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BasePiechartWithListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the view comes back detached and has no parent
    // layout params applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BasePiechartWithListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BasePiechartWithListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a base_piechart_with_list_layout layout; the layout id chooses
    // the binding class, and the cast relies on that.
    return (BasePiechartWithListLayoutBinding)bind(component, view, R.layout.base_piechart_with_list_layout);
  }
}
