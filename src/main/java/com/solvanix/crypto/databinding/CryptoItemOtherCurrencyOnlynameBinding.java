/*
 * Abstract holder for the currency-name item layout's icon, root RelativeLayout and name text,
 * plus a nullable isNight flag whose setter subclasses supply.
 */
package com.solvanix.crypto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanix.crypto.R;

public abstract class CryptoItemOtherCurrencyOnlynameBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public Boolean mIsNight;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvName;

  /**
   * Stores only the passed views; the caller must keep the icon, root and name order, since a
   * mix-up of same-typed views is not caught.
   */
  public CryptoItemOtherCurrencyOnlynameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , RelativeLayout rootLayout
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
    }

    public static CryptoItemOtherCurrencyOnlynameBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CryptoItemOtherCurrencyOnlynameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from crypto_item_other_currency_onlyname; the result is cast to
        // this type.
        return (CryptoItemOtherCurrencyOnlynameBinding)bind(component, view, R.layout.crypto_item_other_currency_onlyname);
    }

    public abstract void setIsNight(@Nullable Boolean isNight);
}
