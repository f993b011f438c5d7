/*
 * Binds the stock_brief_short_selling_usa_title_item layout, which exposes no views by id and
 * carries one nullable isNight variable. Static inflate and bind methods give ViewDataBinding the
 * layout id and a component, defaulting to DataBindingUtil's, and return the binding it builds.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_brief_short_selling_usa_title_item: the views that its callers use, by id, and its variables.
 */
public abstract class StockBriefShortSellingUsaTitleItemBinding extends ViewDataBinding {
  /**
   * Null until a value is stored; callers that unbox it must check first.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * No view arguments, since this layout has no views reached by id.
   */
  protected StockBriefShortSellingUsaTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass; getIsNight reads back whatever it stores in mIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockBriefShortSellingUsaTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockBriefShortSellingUsaTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<StockBriefShortSellingUsaTitleItemBinding>inflateInternal(inflater, R.layout.stock_brief_short_selling_usa_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockBriefShortSellingUsaTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor an attach: the caller adds getRoot() to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockBriefShortSellingUsaTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockBriefShortSellingUsaTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (StockBriefShortSellingUsaTitleItemBinding)bind(component, view, R.layout.stock_brief_short_selling_usa_title_item);
  }
}
