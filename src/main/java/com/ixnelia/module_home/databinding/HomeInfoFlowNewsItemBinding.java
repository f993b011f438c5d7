/*
 * Gives typed access to the views of one news row layout and carries its night-mode variable,
 * while building and updating the binding is left to a subclass and to ViewDataBinding. Callers
 * get an instance through a static inflate or bind method, each of which passes this layout's
 * resource id to ViewDataBinding. The subclass constructor locates the views and hands them to the
 * protected constructor below. After construction the view fields never change; the only mutable
 * state is mIsNight, written by the subclass setter and read by getIsNight.
 */
package com.ixnelia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_home.R;

/**
 * Binding of home_info_flow_news_item: the views that its callers use, by id, and its variables.
 */
public abstract class HomeInfoFlowNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divideLine;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View layoutStock;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvStockZdf;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setIsNight runs; getIsNight returns it unchanged, so callers must handle null
   * as well as true and false.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The views arrive already located, in parameter order; _localFieldCount tells ViewDataBinding
   * how many observable fields it must track for this binding.
   */
  protected HomeInfoFlowNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, View divideLine, FrameLayout flImg, ImageView ivImg, View layoutStock, TextView tvSource, TextView tvStockName, TextView tvStockZdf, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.divideLine = divideLine;
    this.flImg = flImg;
    this.ivImg = ivImg;
    this.layoutStock = layoutStock;
    this.tvSource = tvSource;
    this.tvStockName = tvStockName;
    this.tvStockZdf = tvStockZdf;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeInfoFlowNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, so the plain overloads and the component overload
    // produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInfoFlowNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_info_flow_news_item and returns the binding made for its root; with
    // attachToRoot false, root only supplies layout parameters and the row is not added to it.
    return ViewDataBinding.<HomeInfoFlowNewsItemBinding>inflateInternal(inflater, R.layout.home_info_flow_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInfoFlowNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is inflated detached, so it gets no layout parameters from a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeInfoFlowNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeInfoFlowNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the generic result is cast to this type.
    return (HomeInfoFlowNewsItemBinding)bind(component, view, R.layout.home_info_flow_news_item);
  }
}
