/*
 * Declares the ten views of a table row and the nullable night flag that its implementation paints
 * from. Among them are a BaseTableScrollView, a NoTouchRelativeLayout and a nested RecyclerView.
 * The constructor only stores the views in the order the subclass passes them.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velverio.market.view.tableview.view.BaseTableScrollView;
import com.velverio.market.view.tableview.view.NoTouchRelativeLayout;

public abstract class BaseTableviewRecycleviewItemBinding extends ViewDataBinding {
  /**
   * Boxed and nullable; the implementation reads null as day for most views.
   */
  public java.lang.Boolean mIsNight;

  @NonNull
  public final BaseTableScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final NoTouchRelativeLayout secondRelativeLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RelativeLayout selectRelativeLayout;

  /**
   * A plain View rather than a TextView; the implementation only applies a divider colour to it.
   */
  @NonNull
  public final View textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Argument order is fixed and differs from field order; the two LinearLayouts and the two
   * TextViews could be swapped without a compile error.
   */
  public BaseTableviewRecycleviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTableScrollView horizontalScrollView, LinearLayout linearLayout,
      ImageView rightIcon, LinearLayout secondLinearLayout, NoTouchRelativeLayout secondRelativeLayout,
      RecyclerView secondRecyclerView, RelativeLayout selectRelativeLayout, View textView,
      TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.linearLayout = linearLayout;
    this.rightIcon = rightIcon;
    this.secondLinearLayout = secondLinearLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.selectRelativeLayout = selectRelativeLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public abstract void setIsNight(@Nullable java.lang.Boolean isNight);
}
