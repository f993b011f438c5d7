/*
 * Declares the views of one row in the pop-up selection list: a divider, a lock image, the row
 * layout and a name text, plus a nullable isNight flag. The static bind methods attach the row
 * binding to a view that is already inflated.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.R;

public abstract class BaseSelectListPopItemBinding extends ViewDataBinding {
  public final View dividerView;

  public final ImageView lockImage;

  public final RelativeLayout itemLayout;

  public final TextView nameText;

  /**
   * Read by the subclass when it colours the divider; null is treated as false.
   */
  public Boolean mIsNight;

  public BaseSelectListPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView lockImage, RelativeLayout itemLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.lockImage = lockImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  /**
   * Implementations store the flag and may restyle the row on the next binding pass.
   */
  public abstract void setIsNight(Boolean isNight);

  public static BaseSelectListPopItemBinding bind(View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseSelectListPopItemBinding bind(View view, Object component) {
    // Binds through ViewDataBinding keyed on the row layout id and casts the result to this type.
    return (BaseSelectListPopItemBinding)bind(component, view, R.layout.base_select_list_pop_item);
  }
}
