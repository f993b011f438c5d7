/*
 * Declares the three views of a table header cell (an image, its RelativeLayout container and a
 * text view) plus the Boolean night flag an implementation paints from. bind attaches a binding to
 * an already inflated view of R.layout.base_tableview_recycleview_header_item, and the concrete
 * class supplies setIsNight.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.R;

public abstract class BaseTableviewRecycleviewHeaderItemBinding extends ViewDataBinding {
  public Boolean mIsNight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView textView;

  public BaseTableviewRecycleviewHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RelativeLayout linearLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  public static BaseTableviewRecycleviewHeaderItemBinding bind(@NonNull View view) {
    // Uses the app-wide default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseTableviewRecycleviewHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the cast holds only when view
    // was inflated from this header layout.
    return (BaseTableviewRecycleviewHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.base_tableview_recycleview_header_item);
  }

  public abstract void setIsNight(@Nullable Boolean isNight);
}
