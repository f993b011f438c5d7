/*
 * Declares the typed handle for tradecashio_add_bank_choose_popwindow. Callers get it from
 * inflate, which builds the view tree from that layout, or from bind, which wraps a view already
 * inflated from it. The closeButton and recyclerView fields hold the views with those ids and are
 * set once by the constructor. mIsNight holds the isNight variable, whose setter each subclass
 * supplies. Every shorter inflate or bind overload forwards to the full one with DataBindingUtil's
 * default component.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_add_bank_choose_popwindow: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioAddBankChoosePopwindowBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  protected Boolean mIsNight;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the two views arrive
   * already found by id.
   */
  protected TradecashioAddBankChoosePopwindowBinding(Object _bindingComponent, View _root, int _localFieldCount, View closeButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static TradecashioAddBankChoosePopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioAddBankChoosePopwindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioAddBankChoosePopwindowBinding>inflateInternal(inflater, R.layout.tradecashio_add_bank_choose_popwindow, root, attachToRoot, component);
  }

  @NonNull
  public static TradecashioAddBankChoosePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached view tree, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioAddBankChoosePopwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioAddBankChoosePopwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the given view.
    return (TradecashioAddBankChoosePopwindowBinding)bind(component, view, R.layout.tradecashio_add_bank_choose_popwindow);
  }
}
