/*
 * Declares the single text view of a table cell and a nullable night flag; the constructor stores
 * the view that its subclass passes in.
 */
package com.velverio.market.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTableviewRecycleviewItemChildContentBinding extends ViewDataBinding {
  public java.lang.Boolean mIsNight;

  @NonNull
  public final TextView textView;

  public BaseTableviewRecycleviewItemChildContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setIsNight(@Nullable java.lang.Boolean isNight);
}
