/*
 * Base binding for R.layout.option_rv_only_item. It exposes the text view, the
 * BaseTableScrollView2, the LinearLayout inside that row and the root RelativeLayout, plus an
 * isNight value whose setter the subclass implements. The static bind methods wrap a view that has
 * already been inflated.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;
import com.ixnelia.quotes.option.view.BaseTableScrollView2;

public abstract class OptionRvOnlyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final BaseTableScrollView2 scrollView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Written by the subclass's setIsNight and read in its executeBindings, where null is treated as
   * false.
   */
  public Boolean mIsNight;

  public OptionRvOnlyItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView textView, BaseTableScrollView2 scrollView,
      LinearLayout container, RelativeLayout rootLayout) {
    // The subclass passes 0 local fields, because no observable objects are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.scrollView = scrollView;
    this.container = container;
    this.rootLayout = rootLayout;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  public static OptionRvOnlyItemBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OptionRvOnlyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from option_rv_only_item.
    return (OptionRvOnlyItemBinding)bind(component, view, R.layout.option_rv_only_item);
  }
}
