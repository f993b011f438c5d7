/*
 * Gives typed access to the itemview_can_open_on_lines layout: a CheckBox and a TextView found by
 * id, plus two variables, an isNight flag and an IndustryCategory item. The static inflate and
 * bind methods create a binding for that layout, or attach one to an existing view, and return it
 * as this type. The concrete subclass decides what setting a variable does.
 */
package com.ixnelia.module_newstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.response.ResponseNewStockHKSPACTouXiangBean.IndustryCategory;

/**
 * Binding of itemview_can_open_on_lines: the views that its callers use, by id, and its variables.
 */
public abstract class ItemviewCanOpenOnLinesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbExpand;

  @NonNull
  public final TextView tvContent;

  /**
   * Stays null until a setter stores a value; the getter returns it as stored.
   */
  @Nullable
  protected Boolean mIsNight;

  @Nullable
  protected IndustryCategory mItem;

  /**
   * Subclasses pass the views they mapped from the layout, in the order of the parameters.
   */
  protected ItemviewCanOpenOnLinesBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbExpand, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExpand = cbExpand;
    this.tvContent = tvContent;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  public abstract void setItem(@Nullable IndustryCategory item);

  @Nullable
  public IndustryCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemviewCanOpenOnLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewCanOpenOnLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemviewCanOpenOnLinesBinding>inflateInternal(inflater, R.layout.itemview_can_open_on_lines, root, attachToRoot, component);
  }

  @NonNull
  public static ItemviewCanOpenOnLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemviewCanOpenOnLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemviewCanOpenOnLinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found for it is of
    // this type.
    return (ItemviewCanOpenOnLinesBinding)bind(component, view, R.layout.itemview_can_open_on_lines);
  }
}
