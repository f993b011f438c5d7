/*
 * Declares the views of a pop-up selection list: two LinearLayouts, a RecyclerView and two arrow
 * images, plus a nullable isNight flag. It has no abstract setter or bind helpers; the subclass
 * adds the setter.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseSelectListPopBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout popLayout;

  public final RecyclerView recyclerView;

  public final ImageView sanjiaoArrow;

  public final ImageView sanjiaoMiddleArrow;

  /**
   * Stored by the subclass's setIsNight.
   */
  public Boolean mIsNight;

  /**
   * The parent constructor takes the binding component, the root view and the count of observed
   * fields.
   */
  public BaseSelectListPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout popLayout, RecyclerView recyclerView,
      ImageView sanjiaoArrow, ImageView sanjiaoMiddleArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.popLayout = popLayout;
    this.recyclerView = recyclerView;
    this.sanjiaoArrow = sanjiaoArrow;
    this.sanjiaoMiddleArrow = sanjiaoMiddleArrow;
  }

}
