/*
 * Holds the six views of a member contribution-rank row as final fields: root, divider, price,
 * code, name and change. It offers bind helpers that attach a binding to an already inflated view
 * of this layout, using the default binding component when none is given.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarketItemStockIndexShusMemberContributeRankBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View divider;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvStockCode;
    public final android.widget.TextView tvStockName;
    public final android.widget.TextView tvZdf;

    public MarketItemStockIndexShusMemberContributeRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.view.View divider
        , android.widget.TextView tvPrice
        , android.widget.TextView tvStockCode
        , android.widget.TextView tvStockName
        , android.widget.TextView tvZdf
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.tvPrice = tvPrice;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
        this.tvZdf = tvZdf;
    }
    public static MarketItemStockIndexShusMemberContributeRankBinding bind(android.view.View view) {
        // Passes DataBindingUtil's default component; the two-argument overload does the work.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MarketItemStockIndexShusMemberContributeRankBinding bind(android.view.View view, Object component) {
        // Binds the existing view against this layout resource and casts the result to this type.
        return (MarketItemStockIndexShusMemberContributeRankBinding) ViewDataBinding.bind(component, view, com.ixnelia.quotes.R.layout.market_item_stock_index_shus_member_contribute_rank);
    }
}
