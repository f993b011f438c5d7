/*
 * Describes the stock_finance_activity_yeji_list screen layout: a loading view, a RecyclerView
 * inside a SmartRefreshLayout, a top price view and titleBar. titleBar is a nested
 * LayoutToptitleViewBinding for an included layout rather than a plain view. A nullable isNight
 * variable and static inflate and bind methods complete it. Every entry point ends in
 * ViewDataBinding with this layout's id.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.quotes.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of stock_finance_activity_yeji_list: the views that its callers use, by id, and its variables.
 */
public abstract class StockFinanceActivityYejiListBinding extends ViewDataBinding {
  @NonNull
  public final BaseLoadingEmptyView loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A child binding object for the included title layout, whose own views are reached through it.
   */
  @NonNull
  public final LayoutToptitleViewBinding titleBar;

  @NonNull
  public final View topPriceView;

  /**
   * Null until setIsNight runs; getIsNight returns the stored value.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The subclass supplies these from bindings slots 1 to 5; titleBar comes from slot 4, which
   * mapBindings fills with the included layout's binding.
   */
  protected StockFinanceActivityYejiListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadingEmptyView loadingLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LayoutToptitleViewBinding titleBar, View topPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.topPriceView = topPriceView;
  }

  /**
   * Implemented by the subclass, which stores the value in mIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Adds DataBindingUtil's default component and forwards.
   */
  @NonNull
  public static StockFinanceActivityYejiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockFinanceActivityYejiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockFinanceActivityYejiListBinding>inflateInternal(inflater, R.layout.stock_finance_activity_yeji_list, root, attachToRoot, component);
  }

  /**
   * Parentless inflation that is not attached; the caller places the root itself.
   */
  @NonNull
  public static StockFinanceActivityYejiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockFinanceActivityYejiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of stock_finance_activity_yeji_list, because that layout id is given
   * to ViewDataBinding.bind.
   */
  public static StockFinanceActivityYejiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockFinanceActivityYejiListBinding)bind(component, view, R.layout.stock_finance_activity_yeji_list);
  }
}
