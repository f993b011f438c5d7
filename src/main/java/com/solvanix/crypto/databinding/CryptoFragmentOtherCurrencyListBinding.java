/*
 * Exposes the tableView of crypto_fragment_other_currency_list, typed as
 * BaseWithHeaderRefreshRecycleView, together with a nullable isNight variable. The inflate
 * overloads supply the layout id and, where none is given, the default component before calling
 * inflateInternal. The bind overloads do the same for an existing view. The concrete subclass
 * implements setIsNight, and getIsNight only returns the stored field.
 */
package com.solvanix.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanix.crypto.R;
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView;

/**
 * Binding of crypto_fragment_other_currency_list: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoFragmentOtherCurrencyListBinding extends ViewDataBinding {
  @NonNull
  public final BaseWithHeaderRefreshRecycleView tableView;

  /**
   * Set only through the subclass's setIsNight, and null before that.
   */
  @Nullable
  protected Boolean mIsNight;

  protected CryptoFragmentOtherCurrencyListBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseWithHeaderRefreshRecycleView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableView = tableView;
  }

  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  @NonNull
  public static CryptoFragmentOtherCurrencyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoFragmentOtherCurrencyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoFragmentOtherCurrencyListBinding>inflateInternal(inflater, R.layout.crypto_fragment_other_currency_list, root, attachToRoot, component);
  }

  @NonNull
  public static CryptoFragmentOtherCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoFragmentOtherCurrencyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoFragmentOtherCurrencyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this layout's type.
    return (CryptoFragmentOtherCurrencyListBinding)bind(component, view, R.layout.crypto_fragment_other_currency_list);
  }
}
