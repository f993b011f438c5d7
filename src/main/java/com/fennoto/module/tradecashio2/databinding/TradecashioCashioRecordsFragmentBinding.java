/*
 * Typed handle for tradecashio_cashio_records_fragment with six views, a BaseLoadingEmptyView, a
 * SmartRefreshLayout, a RecyclerView and three TextViews, plus the isNight value. The static
 * inflate overloads end in the four-argument one, which inflates
 * R.layout.tradecashio_cashio_records_fragment through ViewDataBinding.inflateInternal; the bind
 * overloads end in the two-argument one, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and supplies setIsNight.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.fennoto.module.tradecashio2.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of tradecashio_cashio_records_fragment: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashioRecordsFragmentBinding extends ViewDataBinding {
  /**
   * Final view handles, assigned only in the constructor.
   */
  @NonNull
  public final BaseLoadingEmptyView loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvDateType;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvFilter;

  /**
   * Null until a setter stores a value.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The order loadingLayout, refreshLayout, rvRecords, tvDateType, tvExport, tvFilter is the order
   * a subclass must pass the views in.
   */
  protected TradecashioCashioRecordsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadingEmptyView loadingLayout, SmartRefreshLayout refreshLayout, RecyclerView rvRecords, TextView tvDateType, TextView tvExport, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecords = rvRecords;
    this.tvDateType = tvDateType;
    this.tvExport = tvExport;
    this.tvFilter = tvFilter;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioCashioRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioCashioRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<TradecashioCashioRecordsFragmentBinding>inflateInternal(inflater, R.layout.tradecashio_cashio_records_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioCashioRecordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashioRecordsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashioRecordsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout.
    return (TradecashioCashioRecordsFragmentBinding)bind(component, view, R.layout.tradecashio_cashio_records_fragment);
  }
}
