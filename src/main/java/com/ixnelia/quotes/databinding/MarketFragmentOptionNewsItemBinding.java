/*
 * Holds the views of one news item row and the night-mode flag its subclass reads: an image,
 * title, source, time, a tvPic text and a divider line. The constructor forwards setup to
 * ViewDataBinding and keeps each view in a final field.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banner.RoundAngleImageView;

public abstract class MarketFragmentOptionNewsItemBinding extends ViewDataBinding {

  /**
   * Public and false by default; the subclass setter writes it.
   */
  public boolean mIsNight;

  @NonNull
  public final RoundAngleImageView ivnews;

  @NonNull
  public final TextView tvNewsFrom;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final View viewline;

  public MarketFragmentOptionNewsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundAngleImageView ivnews, TextView tvNewsFrom, TextView tvNewsTime,
      TextView tvNewsTitle, TextView tvPic, View viewline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivnews = ivnews;
    this.tvNewsFrom = tvNewsFrom;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPic = tvPic;
    this.viewline = viewline;
  }
}
