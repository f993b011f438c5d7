/*
 * Gives typed access to three id views of the market_stock_brief_block_item layout, exposed as
 * fields a, b and c, and holds the layout's isNight variable. Instances come from an inflate
 * overload, each of which ends in ViewDataBinding.inflateInternal with this layout id, or from
 * bind on an existing view of that layout. The concrete subclass passes the views in and
 * implements setIsNight.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of market_stock_brief_block_item: the views that its callers use, by id, and its variables.
 */
public abstract class MarketStockBriefBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  /**
   * Holds the isNight variable. It is null until the subclass setter stores a value, and
   * getIsNight returns it as is.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * a is typed as a plain View, while b and c are TextViews. Swapping b and c compiles but crosses
   * the two fields.
   */
  protected MarketStockBriefBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, TextView b, TextView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static MarketStockBriefBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockBriefBlockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketStockBriefBlockItemBinding>inflateInternal(inflater, R.layout.market_stock_brief_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static MarketStockBriefBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and leaves it unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketStockBriefBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MarketStockBriefBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id to this type.
    return (MarketStockBriefBlockItemBinding)bind(component, view, R.layout.market_stock_brief_block_item);
  }
}
