/*
 * Base binding for R.layout.option_two_item. It exposes a text view, a BaseTableScrollView2, a
 * LinearLayout, the root RelativeLayout and a divider view, plus an isNight value applied by the
 * subclass's setIsNight. The bind methods wrap an already inflated view.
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

public abstract class OptionTwoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final BaseTableScrollView2 scrollView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Null is read as false when the subclass applies colors.
   */
  public Boolean mIsNight;

  @NonNull
  public final View divider;

  /**
   * divider is declared after mIsNight but comes last in the parameters, and the subclass passes
   * slot 2 for it.
   */
  public OptionTwoItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView textView, BaseTableScrollView2 scrollView,
      LinearLayout container, RelativeLayout rootLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.scrollView = scrollView;
    this.container = container;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  public static OptionTwoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OptionTwoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from option_two_item.
    return (OptionTwoItemBinding)bind(component, view, R.layout.option_two_item);
  }
}
