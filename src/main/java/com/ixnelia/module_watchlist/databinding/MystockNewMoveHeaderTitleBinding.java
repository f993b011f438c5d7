/*
 * Abstract binding for the mystock_new_move_header_title layout. It holds the chart TextView and
 * the header RecyclerView as final fields, plus the nullable isNight variable, while its Impl
 * subclass pulls those views out of the inflated tree. The inflate overloads all end in
 * inflateInternal with this layout's id, and the bind overloads wrap a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default one.
 */
package com.ixnelia.module_watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixnelia.module_watchlist.R;

/**
 * Binding of mystock_new_move_header_title: the views that its callers use, by id, and its variables.
 */
public abstract class MystockNewMoveHeaderTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView chartView;

  @NonNull
  public final RecyclerView headerRecyclerView;

  /**
   * This is null until setIsNight is called, and the subclass's setter is its only writer.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observable fields watched, which is 0 for this layout.
   */
  protected MystockNewMoveHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chartView, RecyclerView headerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.headerRecyclerView = headerRecyclerView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    // This returns the stored object as is, so null means the value was never set, not false.
    return mIsNight;
  }

  @NonNull
  public static MystockNewMoveHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MystockNewMoveHeaderTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MystockNewMoveHeaderTitleBinding>inflateInternal(inflater, R.layout.mystock_new_move_header_title, root, attachToRoot, component);
  }

  @NonNull
  public static MystockNewMoveHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated root gets no layout params from a
    // parent, and the caller must add it to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MystockNewMoveHeaderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MystockNewMoveHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mystock_new_move_header_title.
    return (MystockNewMoveHeaderTitleBinding)bind(component, view, R.layout.mystock_new_move_header_title);
  }
}
