/*
 * Exposes three TextViews of stock_brief_short_selling_usa_list_item (tvTime, tvCoverageDays and
 * tvShares) and a nullable isNight variable. Static inflate and bind methods hand the layout id
 * and a binding component, defaulting to DataBindingUtil's, to ViewDataBinding, which builds the
 * concrete binding.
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
 * Binding of stock_brief_short_selling_usa_list_item: the views that its callers use, by id, and its variables.
 */
public abstract class StockBriefShortSellingUsaListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCoverageDays;

  @NonNull
  public final TextView tvShares;

  /**
   * Null until a setter stores a value; callers that unbox it must check for null.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The subclass supplies the three TextViews after looking them up by id; the count of local
   * fields is passed on unchanged.
   */
  protected StockBriefShortSellingUsaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvCoverageDays, TextView tvShares) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvCoverageDays = tvCoverageDays;
    this.tvShares = tvShares;
  }

  /**
   * Left abstract; what storing the flag does is up to the subclass.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static StockBriefShortSellingUsaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockBriefShortSellingUsaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated views to root only when attachToRoot is true.
    return ViewDataBinding.<StockBriefShortSellingUsaListItemBinding>inflateInternal(inflater, R.layout.stock_brief_short_selling_usa_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockBriefShortSellingUsaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach: the caller adds getRoot() to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockBriefShortSellingUsaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StockBriefShortSellingUsaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (StockBriefShortSellingUsaListItemBinding)bind(component, view, R.layout.stock_brief_short_selling_usa_list_item);
  }
}
