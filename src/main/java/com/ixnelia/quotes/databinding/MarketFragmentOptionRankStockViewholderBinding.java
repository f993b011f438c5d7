/*
 * Declares the views of a ranked stock section and the night-mode flag. The section has a title
 * bar with text and arrow, a list header with name and two rate columns, a RecyclerView and a
 * loading or empty view, all under a root layout. The constructor forwards setup to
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

public abstract class MarketFragmentOptionRankStockViewholderBinding extends ViewDataBinding {

  /**
   * Public and false by default; setIsNight in the subclass changes it.
   */
  public boolean mIsNight;

  @NonNull
  public final BaseLoadingEmptyView emptyFrameView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout listtitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rltitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvTitletext;

  /**
   * The ten view arguments are stored by position, so a caller that swaps two of the same type,
   * such as tvRate and tvRate1, would silently swap the fields.
   */
  public MarketFragmentOptionRankStockViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLoadingEmptyView emptyFrameView, ImageView rightArrow,
      RelativeLayout listtitle, RecyclerView recyclerview, RelativeLayout rlRoot,
      RelativeLayout rltitle, TextView tvName, TextView tvRate, TextView tvRate1,
      TextView tvTitletext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFrameView = emptyFrameView;
    this.rightArrow = rightArrow;
    this.listtitle = listtitle;
    this.recyclerview = recyclerview;
    this.rlRoot = rlRoot;
    this.rltitle = rltitle;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvRate1 = tvRate1;
    this.tvTitletext = tvTitletext;
  }

  /**
   * Implementations store the flag and queue a rebind; views change only when bindings execute.
   */
  public abstract void setIsNight(boolean isNight);
}
