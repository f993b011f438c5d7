/*
 * Base holder for the option row layout. The constructor first sets up the library base with the
 * local field count, then stores the six views a subclass has already located in final public
 * fields. The subclass adds the divider view and the night handling. isNight is a Boolean here, so
 * it may be null.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.option.view.BaseTableScrollView2;
import com.ixnelia.quotes.option.view.BaseTableScrollViewLeft;

public abstract class OptionTypeTItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

    // bindable
  public Boolean isNight;
    @NonNull
  public final BaseTableScrollView2 scrollView;
    @NonNull
  public final BaseTableScrollViewLeft leftScrollView;
    @NonNull
  public final LinearLayout childMoveLayout;
    @NonNull
  public final LinearLayout childMoveLeftLayout;
    @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The two LinearLayouts come in the order move, then move-left. Swapping those arguments would
   * swap the fields.
   */
  public OptionTypeTItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
          int _localFieldCount, TextView textView, BaseTableScrollView2 scrollView,
          BaseTableScrollViewLeft leftScrollView, LinearLayout childMoveLayout,
          LinearLayout childMoveLeftLayout, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);

    this.textView = textView;
    this.scrollView = scrollView;
    this.leftScrollView = leftScrollView;
    this.childMoveLayout = childMoveLayout;
    this.childMoveLeftLayout = childMoveLeftLayout;
    this.rootLayout = rootLayout;
  }

}
