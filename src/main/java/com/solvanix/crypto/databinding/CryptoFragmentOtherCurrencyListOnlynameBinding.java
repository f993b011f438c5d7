/*
 * Holds five views of crypto_fragment_other_currency_list_onlyname, plus a nullable isNight
 * variable. The views are two RecyclerViews, a BaseLoadingEmptyView, a TextView and a
 * LinearLayout. The constructor only stores the views a subclass passes in, in the order given.
 * inflate and bind resolve this layout id and the default binding component before calling the
 * ViewDataBinding helpers. setIsNight is left to the concrete subclass.
 */
package com.solvanix.crypto.databinding;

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
import com.solvanix.crypto.R;

/**
 * Binding of crypto_fragment_other_currency_list_onlyname: the views its layout tags or gives ids, and its variables.
 */
public abstract class CryptoFragmentOtherCurrencyListOnlynameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ctyptoType;

  @NonNull
  public final BaseLoadingEmptyView emptyFrameView;

  /**
   * Unlike the Impl classes, where the root LinearLayout is private, this one is public and
   * assigned from the constructor argument.
   */
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setIsNight and read back unchanged by getIsNight.
   */
  @Nullable
  protected Boolean mIsNight;

  /**
   * Arguments must come in the declared order, and each one is stored once into a final field, so
   * the views cannot be swapped later.
   */
  protected CryptoFragmentOtherCurrencyListOnlynameBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ctyptoType, BaseLoadingEmptyView emptyFrameView, LinearLayout mboundView0, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctyptoType = ctyptoType;
    this.emptyFrameView = emptyFrameView;
    this.mboundView0 = mboundView0;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static CryptoFragmentOtherCurrencyListOnlynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoFragmentOtherCurrencyListOnlynameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoFragmentOtherCurrencyListOnlynameBinding>inflateInternal(inflater, R.layout.crypto_fragment_other_currency_list_onlyname, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoFragmentOtherCurrencyListOnlynameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoFragmentOtherCurrencyListOnlynameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoFragmentOtherCurrencyListOnlynameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (CryptoFragmentOtherCurrencyListOnlynameBinding)bind(component, view, R.layout.crypto_fragment_other_currency_list_onlyname);
  }
}
