/*
 * Holds the single tvLike TextView of the home_info_flow_item_footer layout, with no variable and
 * no inflate or bind methods; HomeInfoFlowItemFooterBindingImpl.bindInclude supplies its concrete
 * binding.
 */
package com.ixnelia.module_home.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of home_info_flow_item_footer: the like count of an information-flow row.
 */
public abstract class HomeInfoFlowItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLike;

  protected HomeInfoFlowItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLike = tvLike;
  }
}
