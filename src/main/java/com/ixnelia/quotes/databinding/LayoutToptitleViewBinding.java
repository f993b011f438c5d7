package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_toptitle_view where a page includes it as its title bar: the views that its
 * callers use, by id.
 */
public abstract class LayoutToptitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatusBar;

  /** The back button, under the name its callers use. */
  @NonNull
  public final ImageButton ib_title_left;

  @NonNull
  public final ImageButton ib_title_right;

  @NonNull
  public final TextView tv_right_title;

  protected LayoutToptitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatusBar, ImageButton ib_title_left, ImageButton ib_title_right, TextView tv_right_title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatusBar = tvStatusBar;
    this.ib_title_left = ib_title_left;
    this.ib_title_right = ib_title_right;
    this.tv_right_title = tv_right_title;
  }
}
