/*
 * Binds ark_gather_activity_layout: the views, found by id, are handed to the constructor once and
 * kept in final fields. The activity and the night flag are layout variables; their setters are
 * abstract, and the getters return mActivity and mIsNight. The static inflate overloads all end in
 * inflateInternal with this layout and the default binding component unless one is passed. The
 * bind overloads wrap an inflated view of the same layout.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.ark.activity.ARKGatherListActivity;
import com.ixnelia.quotes.ark.view.ARKScrollView;

/**
 * Binding of ark_gather_activity_layout: the views that its callers use, by id, and its variables.
 */
public abstract class ArkGatherActivityLayoutBinding extends ViewDataBinding {
  /**
   * The header row, of the same ARKScrollView type as the table rows.
   */
  @NonNull
  public final ARKScrollView headerScrollView;

  @NonNull
  public final BaseLoadingEmptyView loadStateView;

  @NonNull
  public final LinearLayout promptContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included title bar, as its own binding.
   */
  @NonNull
  public final LayoutToptitleViewBinding titleBar;

  /**
   * tvSort1 to tvSort5 are the layout's five sort headers, named by order only.
   */
  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  @NonNull
  public final TextView tvSort4;

  @NonNull
  public final TextView tvSort5;

  /**
   * Null until a value is stored; getActivity returns it as it is.
   */
  @Nullable
  protected ARKGatherListActivity mActivity;

  /**
   * A Boolean object, so it can be null as well as true or false.
   */
  @Nullable
  protected Boolean mIsNight;

  protected ArkGatherActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ARKScrollView headerScrollView, BaseLoadingEmptyView loadStateView, LinearLayout promptContainer, RecyclerView recyclerView, LayoutToptitleViewBinding titleBar, TextView tvSort1, TextView tvSort2, TextView tvSort3, TextView tvSort4, TextView tvSort5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerScrollView = headerScrollView;
    this.loadStateView = loadStateView;
    this.promptContainer = promptContainer;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
    this.tvSort4 = tvSort4;
    this.tvSort5 = tvSort5;
  }

  /**
   * The implementing class decides how the value reaches mActivity and the views.
   */
  public abstract void setActivity(@Nullable ARKGatherListActivity activity);

  @Nullable
  public ARKGatherListActivity getActivity() {
    return mActivity;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ArkGatherActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArkGatherActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<ArkGatherActivityLayoutBinding>inflateInternal(inflater, R.layout.ark_gather_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArkGatherActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_* attributes have nothing to be resolved against when
    // it is inflated.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArkGatherActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ArkGatherActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ark_gather_activity_layout.
    return (ArkGatherActivityLayoutBinding)bind(component, view, R.layout.ark_gather_activity_layout);
  }
}
