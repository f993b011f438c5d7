/*
 * Declares a ranking section whose title bar, with text and a right arrow, sits alongside a
 * ComposeView, plus the night-mode flag. The constructor forwards setup to ViewDataBinding and
 * keeps each view in a final field.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class MarketFragmentOptionRankViewholderBinding extends ViewDataBinding {

  /**
   * Public and false by default until something assigns it.
   */
  public boolean mIsNight;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rltitle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvTitletext;

  public MarketFragmentOptionRankViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView compose, ImageView rightArrow, RelativeLayout rltitle,
      RelativeLayout rootLayout, TextView tvTitletext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compose = compose;
    this.rightArrow = rightArrow;
    this.rltitle = rltitle;
    this.rootLayout = rootLayout;
    this.tvTitletext = tvTitletext;
  }

  /**
   * Abstract, so a subclass decides how the flag reaches the views.
   */
  public abstract void setIsNight(boolean isNight);
}
