/*
 * Declares the views of the base_piechart_list_item layout and the isNight value that a subclass
 * binds. It also offers static bind methods that attach such a binding to a view that is already
 * inflated.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velverio.market.R;

public abstract class BasePiechartListItemBinding extends ViewDataBinding {
  public final ConstraintLayout constraintRoot;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView subText;

  public final View squareView;

  /**
   * Nullable night-mode flag that executeBindings unboxes, so null counts as false.
   */
  public Boolean mIsNight;

  public BasePiechartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, TextView titleText, TextView valueText, TextView subText,
      View squareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subText = subText;
    this.squareView = squareView;
  }

  public abstract void setIsNight(Boolean isNight);

  public static BasePiechartListItemBinding bind(View view) {
    // Passes DataBindingUtil's default component, so callers that have none can use this overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BasePiechartListItemBinding bind(View view, Object component) {
    // Looks up the binding through ViewDataBinding.bind keyed on the layout id, then casts it to
    // this type.
    return (BasePiechartListItemBinding)bind(component, view, R.layout.base_piechart_list_item);
  }
}
