/*
 * Declares the binding type for stock_analysis_us_gksj_adapter. Its single handle, gksjLayout, is
 * typed as a ViewBinding rather than a View, and it has a nullable isNight variable. Callers reach
 * the underlying view through gksjLayout.getRoot(). Instances come from inflate or bind, which
 * pass this layout's id to ViewDataBinding.
 */
package com.ixnelia.quotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import com.ixnelia.quotes.R;

/**
 * Binding of stock_analysis_us_gksj_adapter: the views that its callers use, by id, and its variables.
 */
public abstract class StockAnalysisUsGksjAdapterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; its getRoot() supplies the view, so there is no View field
   * for it here.
   */
  @NonNull
  public final ViewBinding gksjLayout;

  @Nullable
  protected Boolean mIsNight;

  /**
   * gksjLayout is stored as given, without being called.
   */
  protected StockAnalysisUsGksjAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBinding gksjLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gksjLayout = gksjLayout;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * Uses the default component; with attachToRoot true, the tree is added to root.
   */
  @NonNull
  public static StockAnalysisUsGksjAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockAnalysisUsGksjAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockAnalysisUsGksjAdapterBinding>inflateInternal(inflater, R.layout.stock_analysis_us_gksj_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static StockAnalysisUsGksjAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockAnalysisUsGksjAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from this layout.
   */
  public static StockAnalysisUsGksjAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockAnalysisUsGksjAdapterBinding)bind(component, view, R.layout.stock_analysis_us_gksj_adapter);
  }
}
