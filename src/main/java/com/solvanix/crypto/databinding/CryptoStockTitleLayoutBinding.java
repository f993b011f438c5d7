/*
 * Gives typed access to the views of crypto_stock_title_layout and to two variables, a night flag
 * and a change-exchange listener. A subclass passes the views to the protected constructor and
 * implements both setters, and the getters here read the protected fields that those setters
 * write. Each inflate overload ends in ViewDataBinding.inflateInternal and uses the default
 * binding component unless one is passed. bind turns the root of an already inflated layout into
 * its binding.
 */
package com.solvanix.crypto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solvanix.crypto.R;
import com.solvanix.crypto.listener.OnChangeExchangeListener;

/**
 * Binding of crypto_stock_title_layout: the views that its callers use, by id, and its variables.
 */
public abstract class CryptoStockTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibChangeCurrency;

  @NonNull
  public final ImageView ivCurrencyCompare;

  @NonNull
  public final ImageView ivExchangeArrow;

  @NonNull
  public final ImageView ivExchangeType;

  @NonNull
  public final RelativeLayout rlChangeExchange;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTitleStockName;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only the subclass setter writes this field. It stays null until setIsNight is called, so
   * getIsNight can return null.
   */
  @Nullable
  protected Boolean mIsNight;

  @Nullable
  protected OnChangeExchangeListener mListener;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The view arguments fill the final fields
   * one to one, in the order the subclass gathers them.
   */
  protected CryptoStockTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageButton ibBack, ImageButton ibChangeCurrency, ImageView ivCurrencyCompare, ImageView ivExchangeArrow, ImageView ivExchangeType, RelativeLayout rlChangeExchange, View titleBar, TextView tvTitleStockName, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ibBack = ibBack;
    this.ibChangeCurrency = ibChangeCurrency;
    this.ivCurrencyCompare = ivCurrencyCompare;
    this.ivExchangeArrow = ivExchangeArrow;
    this.ivExchangeType = ivExchangeType;
    this.rlChangeExchange = rlChangeExchange;
    this.titleBar = titleBar;
    this.tvTitleStockName = tvTitleStockName;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * This is abstract so the subclass decides what storing the flag involves. Callers read the
   * value back through getIsNight.
   */
  public abstract void setIsNight(@Nullable Boolean isNight);

  @Nullable
  public Boolean getIsNight() {
    return mIsNight;
  }

  public abstract void setListener(@Nullable OnChangeExchangeListener listener);

  @Nullable
  public OnChangeExchangeListener getListener() {
    return mListener;
  }

  @NonNull
  public static CryptoStockTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CryptoStockTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CryptoStockTitleLayoutBinding>inflateInternal(inflater, R.layout.crypto_stock_title_layout, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent: root is null and attachToRoot is false. As a result, the layout
   * attributes of the top element get no parent layout params until the view is added somewhere.
   */
  @NonNull
  public static CryptoStockTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CryptoStockTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of crypto_stock_title_layout, because the lookup is done by that
   * layout id before the result is cast to this type.
   */
  public static CryptoStockTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CryptoStockTitleLayoutBinding)bind(component, view, R.layout.crypto_stock_title_layout);
  }
}
