/*
 * Base binding for R.layout.option_type_t_item2, holding a single RelativeLayoutTypeT and an
 * isNight value whose setter a subclass implements. The bind methods wrap an already inflated
 * view, using the default DataBindingComponent unless one is given.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnelia.quotes.R;
import com.ixnelia.quotes.option.view.RelativeLayoutTypeT;

public abstract class OptionTypeTItem2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayoutTypeT view;

  public Boolean mIsNight;

  public OptionTypeTItem2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RelativeLayoutTypeT view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  public static OptionTypeTItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OptionTypeTItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from option_type_t_item2.
    return (OptionTypeTItem2Binding)bind(component, view, R.layout.option_type_t_item2);
  }
}
