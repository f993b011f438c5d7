/*
 * Base binding for R.layout.option_single_content_item: one text view and an isNight value that
 * the subclass's setIsNight applies. The bind methods wrap a view that has already been inflated,
 * using the default DataBindingComponent unless one is given.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;

public abstract class OptionSingleContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Null is read as false when the subclass applies colors.
   */
  public Boolean mIsNight;

  public OptionSingleContentItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  public static OptionSingleContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OptionSingleContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from option_single_content_item.
    return (OptionSingleContentItemBinding)bind(component, view, R.layout.option_single_content_item);
  }
}
