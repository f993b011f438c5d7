/*
 * Holds the views of a news section block and the night-mode flag: a title bar with text and a
 * right arrow, a RecyclerView, and a loading or empty view. The constructor hands setup to
 * ViewDataBinding and stores each view in a final field.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseLoadingEmptyView;

public abstract class MarketFragmentOptionNewsViewholderBinding extends ViewDataBinding {

  public boolean mIsNight;

  @NonNull
  public final BaseLoadingEmptyView emptyFrameView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rltitle;

  @NonNull
  public final TextView tvTitletext;

  public MarketFragmentOptionNewsViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLoadingEmptyView emptyFrameView, ImageView rightArrow,
      RecyclerView recyclerview, RelativeLayout rltitle, TextView tvTitletext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameView = emptyFrameView;
    this.rightArrow = rightArrow;
    this.recyclerview = recyclerview;
    this.rltitle = rltitle;
    this.tvTitletext = tvTitletext;
  }

  /**
   * Implementations record the flag and request a rebind rather than restyling on the spot.
   */
  public abstract void setIsNight(boolean isNight);
}
