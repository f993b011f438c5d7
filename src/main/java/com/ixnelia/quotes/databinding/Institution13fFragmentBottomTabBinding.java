/*
 * Holds references to a segmented Compose view and a frame container from a bottom-tab fragment
 * layout, plus the bindable night flag that a subclass applies.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Institution13fFragmentBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView cvSegmented;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * This is nullable; the subclass unboxes it, treating null as false.
   */
  @Bindable
  public Boolean mIsNight;

  public Institution13fFragmentBottomTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView cvSegmented, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSegmented = cvSegmented;
    this.flContainer = flContainer;
  }
}
