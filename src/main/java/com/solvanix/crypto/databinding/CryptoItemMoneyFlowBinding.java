/*
 * Abstract holder for the money-flow item layout's label, three content text views and indicator
 * view, plus a nullable isNight flag whose setter subclasses supply.
 */
package com.solvanix.crypto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvanix.crypto.R;

public abstract class CryptoItemMoneyFlowBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public Boolean mIsNight;
    @NonNull
    public final android.view.View indicatorView;
    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    @NonNull
    public final TextView tvLabel;

  /**
   * The parameter order differs from the field order, with indicatorView last, so callers must
   * pass the views in exactly this order.
   */
  public CryptoItemMoneyFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent1
        , TextView tvContent2
        , TextView tvContent3
        , TextView tvLabel
        , android.view.View indicatorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvLabel = tvLabel;
    }

    public static CryptoItemMoneyFlowBinding bind(@NonNull View view) {
        // Binds with the default component from DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CryptoItemMoneyFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from crypto_item_money_flow and casts the result.
        return (CryptoItemMoneyFlowBinding)bind(component, view, R.layout.crypto_item_money_flow);
    }

    /**
     * Implementations must store the value and schedule a rebind.
     */
    public abstract void setIsNight(@Nullable Boolean isNight);
}
