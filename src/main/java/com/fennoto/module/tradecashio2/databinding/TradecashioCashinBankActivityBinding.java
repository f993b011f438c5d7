/*
 * Exposes the views of the tradecashio_cashin_bank_activity layout as typed final fields and holds
 * one nullable Boolean variable, isNight. Every static inflate and bind overload ends in a
 * ViewDataBinding call that carries this layout's resource id and returns an instance of a
 * subclass. That subclass looks up the five views, passes them to the protected constructor, and
 * implements setIsNight, which writes the mIsNight value that getIsNight reads.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennoto.module.tradecashio2.R;

/**
 * Binding of tradecashio_cashin_bank_activity: the views that its callers use, by id, and its variables.
 */
public abstract class TradecashioCashinBankActivityBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor. The subclass takes it from the array slot that is mapped to
   * this view's id.
   */
  @NonNull
  public final Button btnNotifyBroker;

  @NonNull
  public final RecyclerView rvAccessTypes;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipThree;

  @NonNull
  public final TextView tvTipTwo;

  /**
   * Stays null until setIsNight is called on the subclass, and getIsNight returns it unchanged.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Takes the views in a fixed order: btnNotifyBroker, rvAccessTypes, tvTipOne, tvTipThree,
   * tvTipTwo. The last three are all TextView, so passing tvTipTwo and tvTipThree in swapped
   * positions still compiles and silently wires the wrong fields.
   */
  protected TradecashioCashinBankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNotifyBroker, RecyclerView rvAccessTypes, TextView tvTipOne, TextView tvTipThree, TextView tvTipTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotifyBroker = btnNotifyBroker;
    this.rvAccessTypes = rvAccessTypes;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
  }

  /**
   * Abstract, so the subclass decides what storing the value involves.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  /**
   * If root is non-null and attachToRoot is false, LayoutInflater uses root only to build layout
   * params for the new view and does not add the view to root.
   */
  @NonNull
  public static TradecashioCashinBankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradecashioCashinBankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradecashioCashinBankActivityBinding>inflateInternal(inflater, R.layout.tradecashio_cashin_bank_activity, root, attachToRoot, component);
  }

  /**
   * The parent is null and attachToRoot is false, so the returned root view is detached and gets
   * no parent layout params; the caller must add it or set it as content.
   */
  @NonNull
  public static TradecashioCashinBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TradecashioCashinBankActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from tradecashio_cashin_bank_activity. The one-argument
   * bind delegates here with the default component.
   */
  public static TradecashioCashinBankActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradecashioCashinBankActivityBinding)bind(component, view, R.layout.tradecashio_cashin_bank_activity);
  }
}
