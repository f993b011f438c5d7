/*
 * Gives typed handles to the home_info_flow_dynamic_item layout: a ConstraintLayout, a plain View,
 * four FrameLayouts, four TopCropImageViews, two LinearLayouts, two TextViews, and two nested
 * bindings for the included header and footer layouts. It also carries a nullable isNight
 * variable. Inflate overloads end in inflateInternal and bind overloads end in the inherited bind,
 * both with this layout's id and the default component when none is given. The concrete subclass
 * supplies every field once through the constructor.
 */
package com.ixnelia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_home.R;

/**
 * Binding of home_info_flow_dynamic_item: the views that its callers use, by id, and its variables.
 */
public abstract class HomeInfoFlowDynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View divideLine;

  @NonNull
  public final FrameLayout flBigImg;

  @NonNull
  public final FrameLayout flImg1;

  @NonNull
  public final FrameLayout flImg2;

  @NonNull
  public final FrameLayout flImg3;

  /**
   * Typed as TopCropImageView rather than ImageView, so that class's own methods are reachable
   * without a cast; ivImg1 to ivImg3 share the type.
   */
  @NonNull
  public final com.ixnelia.home.view.TopCropImageView ivBigImg;

  @NonNull
  public final com.ixnelia.home.view.TopCropImageView ivImg1;

  @NonNull
  public final com.ixnelia.home.view.TopCropImageView ivImg2;

  @NonNull
  public final com.ixnelia.home.view.TopCropImageView ivImg3;

  /**
   * A binding, not a view: tvLike is reached as layoutFooter.tvLike, and the included root is
   * layoutFooter.getRoot().
   */
  @NonNull
  public final HomeInfoFlowItemFooterBinding layoutFooter;

  /**
   * Nested binding of the included header; ivOrgLogo, tvOrgName and tvOrgTime are reached through
   * this field.
   */
  @NonNull
  public final HomeInfoFlowItemHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout llBigImg;

  @NonNull
  public final LinearLayout llThreeImages;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setIsNight; the nested header and footer bindings accept no variables, so the
   * value is not passed on to them.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Sixteen views and bindings arrive in field order. The nested bindings must already exist when
   * this runs, since the fields are final.
   */
  protected HomeInfoFlowDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, View divideLine, FrameLayout flBigImg, FrameLayout flImg1, FrameLayout flImg2, FrameLayout flImg3, com.ixnelia.home.view.TopCropImageView ivBigImg, com.ixnelia.home.view.TopCropImageView ivImg1, com.ixnelia.home.view.TopCropImageView ivImg2, com.ixnelia.home.view.TopCropImageView ivImg3, HomeInfoFlowItemFooterBinding layoutFooter, HomeInfoFlowItemHeaderBinding layoutHeader, LinearLayout llBigImg, LinearLayout llThreeImages, TextView tvSummary, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.divideLine = divideLine;
    this.flBigImg = flBigImg;
    this.flImg1 = flImg1;
    this.flImg2 = flImg2;
    this.flImg3 = flImg3;
    this.ivBigImg = ivBigImg;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.llBigImg = llBigImg;
    this.llThreeImages = llThreeImages;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static HomeInfoFlowDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInfoFlowDynamicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeInfoFlowDynamicItemBinding>inflateInternal(inflater, R.layout.home_info_flow_dynamic_item, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false): the row comes back unattached, and the caller attaches
   * binding.getRoot().
   */
  @NonNull
  public static HomeInfoFlowDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HomeInfoFlowDynamicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeInfoFlowDynamicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeInfoFlowDynamicItemBinding)bind(component, view, R.layout.home_info_flow_dynamic_item);
  }
}
