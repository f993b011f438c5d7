/*
 * Abstract holder for the four views of the latest-transaction item layout plus a nullable isNight
 * flag; subclasses supply setIsNight and the rebinding.
 */
package com.solvanix.crypto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanix.crypto.R;

public abstract class CryptoItemLatestTransactionBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public Boolean mIsNight;
    @NonNull
    public final ImageView ivTradeDirection;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSecondary;
    @NonNull
    public final TextView tvTertiary;

  /**
   * Only stores references; the caller chooses which mapped view goes to which argument, so
   * swapping two TextView arguments compiles but miswires them.
   */
  public CryptoItemLatestTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTradeDirection
        , TextView tvPrice
        , TextView tvSecondary
        , TextView tvTertiary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTradeDirection = ivTradeDirection;
        this.tvPrice = tvPrice;
        this.tvSecondary = tvSecondary;
        this.tvTertiary = tvTertiary;
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    public static CryptoItemLatestTransactionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CryptoItemLatestTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from crypto_item_latest_transaction; the result is cast to
        // this type.
        return (CryptoItemLatestTransactionBinding)bind(component, view, R.layout.crypto_item_latest_transaction);
    }

    /**
     * Returns the raw field, which can be null.
     */
    @Nullable
    public Boolean getIsNight() {
        return mIsNight;
    }

    public abstract void setIsNight(@Nullable Boolean isNight);
}
