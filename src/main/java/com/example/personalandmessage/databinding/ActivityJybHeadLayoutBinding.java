/*
 * The typed binding of activity_jyb_head_layout. Its list, refresh layout and loading/empty view
 * are final fields, set once by the constructor from views the subclass has already found. The
 * nullable isNight variable is declared here, while the concrete class supplies its setter. Every
 * inflate and bind overload passes this layout's id to ViewDataBinding, which goes through the
 * module's mapper to the matching Impl class.
 */
package com.example.personalandmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdevan.comm.base.BaseLoadingEmptyView;
import com.example.personalandmessage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_jyb_head_layout: the views that its callers use, by id, and its variables.
 */
public abstract class ActivityJybHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayoutXY;

  @NonNull
  public final BaseLoadingEmptyView mMultiStateView;

  /**
   * Null until setIsNight is called.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the views arrive
   * already looked up by id.
   */
  protected ActivityJybHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayoutXY, BaseLoadingEmptyView mMultiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayoutXY = refreshLayoutXY;
    this.mMultiStateView = mMultiStateView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static ActivityJybHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJybHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and wraps it in its binding; attachToRoot works as it
    // does for LayoutInflater.
    return ViewDataBinding.<ActivityJybHeadLayoutBinding>inflateInternal(inflater, R.layout.activity_jyb_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJybHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout params from XML are not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityJybHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityJybHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException if the view's tag belongs to another layout, and
    // RuntimeException if the view has no tag.
    return (ActivityJybHeadLayoutBinding)bind(component, view, R.layout.activity_jyb_head_layout);
  }
}
