/*
 * Gives typed access to a video row layout and carries its night-mode variable, while a subclass
 * builds the binding. The header and footer are not plain views but nested bindings of included
 * layouts, so callers reach their views through them. Instances come from the static inflate or
 * bind methods, which pass R.layout.home_info_flow_video_item to ViewDataBinding. The only mutable
 * state is mIsNight, written by the subclass setter and read by getIsNight.
 */
package com.ixnelia.module_home.databinding;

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
import com.ixnelia.module_home.R;

/**
 * Binding of home_info_flow_video_item: the views that its callers use, by id, and its variables.
 */
public abstract class HomeInfoFlowVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divideLine;

  /**
   * Binding of the included footer layout, made by the subclass from the included root view; its
   * own views are reached through it.
   */
  @NonNull
  public final HomeInfoFlowItemFooterBinding includeFooter;

  /**
   * Binding of the included header layout, built the same way as includeFooter from its own slot.
   */
  @NonNull
  public final HomeInfoFlowItemHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlLiving;

  @NonNull
  public final TextView tvEnded;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpcoming;

  /**
   * Stays null until setIsNight runs, and getIsNight returns it as is.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Views and included bindings arrive already resolved, in parameter order, so this constructor
   * only stores them.
   */
  protected HomeInfoFlowVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, View divideLine, HomeInfoFlowItemFooterBinding includeFooter, HomeInfoFlowItemHeaderBinding includeHeader, ImageView ivCover, RelativeLayout rlLiving, TextView tvEnded, TextView tvTitle, TextView tvUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.divideLine = divideLine;
    this.includeFooter = includeFooter;
    this.includeHeader = includeHeader;
    this.ivCover = ivCover;
    this.rlLiving = rlLiving;
    this.tvEnded = tvEnded;
    this.tvTitle = tvTitle;
    this.tvUpcoming = tvUpcoming;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeInfoFlowVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInfoFlowVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the new row is not added
    // to it.
    return ViewDataBinding.<HomeInfoFlowVideoItemBinding>inflateInternal(inflater, R.layout.home_info_flow_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeInfoFlowVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeInfoFlowVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeInfoFlowVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the video row layout, because the result is cast to this type.
    return (HomeInfoFlowVideoItemBinding)bind(component, view, R.layout.home_info_flow_video_item);
  }
}
