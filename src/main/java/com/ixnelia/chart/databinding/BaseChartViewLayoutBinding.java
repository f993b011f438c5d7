/*
 * Gives typed access to the chart, loading image and loading layout of base_chart_view_layout, and
 * holds its isEn and isNight values. The setters are abstract and are implemented in the concrete
 * binding that DataBinderMapperImpl creates. inflate and bind produce instances for this one
 * layout id.
 */
package com.ixnelia.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.base.BaseChartView;
import com.ixnelia.chart.R;

/**
 * Binding of base_chart_view_layout: the views that its callers use, by id, and its variables.
 */
public abstract class BaseChartViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseChartView baseChartView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout loadingLayout;

  @Nullable
  protected Boolean mIsEn;

  @Nullable
  protected Boolean mIsNight;

  protected BaseChartViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseChartView baseChartView, ImageView loadingImage, LinearLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseChartView = baseChartView;
    this.loadingImage = loadingImage;
    this.loadingLayout = loadingLayout;
  }

  public abstract void setIsEn(@Nullable Boolean isEn);

  @Nullable
  public Boolean getIsEn() {
    return mIsEn;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static BaseChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without an explicit component, the default one from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseChartViewLayoutBinding>inflateInternal(inflater, R.layout.base_chart_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseChartViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseChartViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseChartViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up through the data-binding mapper, so the view must carry the root
    // tag that DataBinderMapperImpl checks, or binding fails.
    return (BaseChartViewLayoutBinding)bind(component, view, R.layout.base_chart_view_layout);
  }
}
