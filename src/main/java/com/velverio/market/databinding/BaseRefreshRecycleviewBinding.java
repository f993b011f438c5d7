/*
 * Declares the views of the base_refresh_recycleview layout: an empty-state view, a RecyclerView
 * inside a SmartRefreshLayout, and a RelativeLayout root. It also holds a nullable isNight flag.
 * The static inflate methods build the layout and its binding in one step.
 */
package com.velverio.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.velverio.market.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshRecycleviewBinding extends ViewDataBinding {
  public final BaseLoadingEmptyView emptyView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rootLayout;

  /**
   * Read by the subclass when it applies the night skin; null is treated as false there.
   */
  public Boolean mIsNight;

  public BaseRefreshRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLoadingEmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setIsNight(Boolean isNight);

  public static BaseRefreshRecycleviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseRefreshRecycleviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout id into root, attaching only when attachToRoot is true,
    // and returns the binding typed by the generic argument.
    return ViewDataBinding.<BaseRefreshRecycleviewBinding>inflateInternal(inflater, R.layout.base_refresh_recycleview, root, attachToRoot, component);
  }
}
