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
import androidx.lifecycle.LifecycleOwner;
import com.evdevan.comm.databinding.BaseEmptyTextViewBinding;
import com.ixnelia.quotes.R;
import com.velverio.market.view.BarLineChartView;

/**
 * Binding of stockbrief_short_selling_usa_adapter: the views its layout tags or gives ids, and its variables.
 */
public abstract class StockbriefShortSellingUsaAdapterBinding extends ViewDataBinding {
  @NonNull
  public final BarLineChartView mboundView14;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final View mboundView16;

  @NonNull
  public final View mboundView18;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final TextView secondValueText;

  @NonNull
  public final View mboundView15;

  @NonNull
  public final View mboundView17;

  @NonNull
  public final ImageView arrowImage;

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

  @Nullable
  protected boolean isNight;

  @Nullable
  protected boolean english;

  @Nullable
  protected boolean expanded;

  @Nullable
  protected LifecycleOwner mLifecycleOwner;

  protected StockbriefShortSellingUsaAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, BarLineChartView mboundView14, TextView firstLabelText, TextView firstValueText, View mboundView16, View mboundView18, TextView secondLabelText, TextView secondValueText, View mboundView15, View mboundView17, ImageView arrowImage, BaseEmptyTextViewBinding emptyView, ConstraintLayout touchWindowLayout, RelativeLayout contentLayout, TextView thirdLabelText, TextView titleText, TextView fourthLabelText, TextView hintText, TextView fifthLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView14 = mboundView14;
    this.firstLabelText = firstLabelText;
    this.firstValueText = firstValueText;
    this.mboundView16 = mboundView16;
    this.mboundView18 = mboundView18;
    this.secondLabelText = secondLabelText;
    this.secondValueText = secondValueText;
    this.mboundView15 = mboundView15;
    this.mboundView17 = mboundView17;
    this.arrowImage = arrowImage;
    this.emptyView = emptyView;
    this.touchWindowLayout = touchWindowLayout;
    this.contentLayout = contentLayout;
    this.thirdLabelText = thirdLabelText;
    this.titleText = titleText;
    this.fourthLabelText = fourthLabelText;
    this.hintText = hintText;
    this.fifthLabelText = fifthLabelText;
  }

  public abstract void setIsNight(@Nullable boolean isNight);

  @Nullable
  public boolean getIsNight() {
    return isNight;
  }

  public abstract void setEnglish(@Nullable boolean english);

  @Nullable
  public boolean getEnglish() {
    return english;
  }

  public abstract void setExpanded(@Nullable boolean expanded);

  @Nullable
  public boolean getExpanded() {
    return expanded;
  }

  public abstract void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner);

  @Nullable
  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  @NonNull
  public static StockbriefShortSellingUsaAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockbriefShortSellingUsaAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockbriefShortSellingUsaAdapterBinding>inflateInternal(inflater, R.layout.stockbrief_short_selling_usa_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static StockbriefShortSellingUsaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockbriefShortSellingUsaAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockbriefShortSellingUsaAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockbriefShortSellingUsaAdapterBinding)bind(component, view, R.layout.stockbrief_short_selling_usa_adapter);
  }
}
