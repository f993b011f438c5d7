/*
 * Holds the views of a hot-plate "more" list row as final fields set once by the subclass
 * constructor: the divider, the content and stock containers, and the block name, block change and
 * stock name texts. It also holds an isNight value written by the subclass.
 */
package com.ixnelia.quotes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MarketItemHotPlateMoreBinding extends ViewDataBinding {
    public final android.widget.TextView dividerView;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.RelativeLayout stockLayout;
    public final android.widget.TextView blockName;
    public final android.widget.TextView blockZdf;
    public final android.widget.TextView stockName;
    /**
     * Written by the subclass's setIsNight; null until then.
     */
    public Boolean mIsNight;

    public MarketItemHotPlateMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dividerView
        , android.widget.RelativeLayout contentLayout
        , android.widget.RelativeLayout stockLayout
        , android.widget.TextView blockName
        , android.widget.TextView blockZdf
        , android.widget.TextView stockName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.stockLayout = stockLayout;
        this.blockName = blockName;
        this.blockZdf = blockZdf;
        this.stockName = stockName;
    }
}
