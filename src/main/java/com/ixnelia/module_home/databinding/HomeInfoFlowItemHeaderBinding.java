/*
 * Holds the ivOrgLogo ImageView and the tvOrgName and tvOrgTime TextViews of the
 * home_info_flow_item_header layout, with no variables and no inflate or bind methods;
 * HomeInfoFlowItemHeaderBindingImpl.bindInclude supplies the concrete binding.
 */
package com.ixnelia.module_home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of home_info_flow_item_header: the poster of an information-flow row and its time.
 */
public abstract class HomeInfoFlowItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrgLogo;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgTime;

  /**
   * The three views arrive from the subclass in field order and stay fixed for the binding's life.
   */
  protected HomeInfoFlowItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOrgLogo, TextView tvOrgName, TextView tvOrgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrgLogo = ivOrgLogo;
    this.tvOrgName = tvOrgName;
    this.tvOrgTime = tvOrgTime;
  }
}
