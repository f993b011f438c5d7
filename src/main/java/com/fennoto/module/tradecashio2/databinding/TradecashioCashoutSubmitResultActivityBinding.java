/*
 * Declares the views and the nullable night flag of the cash-out result screen's binding, which a
 * generated subclass fills from the layout and restyles through setIsNight.
 */
package com.fennoto.module.tradecashio2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TradecashioCashoutSubmitResultActivityBinding extends ViewDataBinding {

    public final android.widget.Button btnFinish;
    public final ImageView ivResultIcon;
    public final RecyclerView rvCashoutInfo;
    public final View titleBarLayout;
    public final TextView tvDepositRecord;
    public final TextView tvResultTitle;
    public final TextView tvResultMessage;
    /**
     * Written by the subclass's setIsNight and read in its executeBindings, where null counts as
     * day.
     */
    public Boolean IsNight;
    /** The same views under the names the result page reads: a, b, c, e, f, g. */
    public final android.widget.Button a;
    public final ImageView b;
    public final RecyclerView c;
    public final TextView e, f, g;

    public TradecashioCashoutSubmitResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFinish
        , ImageView ivResultIcon
        , RecyclerView rvCashoutInfo
        , View titleBarLayout
        , TextView tvDepositRecord
        , TextView tvResultTitle
        , TextView tvResultMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.ivResultIcon = ivResultIcon;
        this.rvCashoutInfo = rvCashoutInfo;
        this.titleBarLayout = titleBarLayout;
        this.tvDepositRecord = tvDepositRecord;
        this.tvResultTitle = tvResultTitle;
        this.tvResultMessage = tvResultMessage;
        // Each alias points at the same view object as its named field, so both names reach one
        // view; titleBarLayout has no alias.
        a = btnFinish; b = ivResultIcon; c = rvCashoutInfo; e = tvDepositRecord; f = tvResultTitle; g = tvResultMessage;
    }

    /**
     * The implementation stores the flag, marks it dirty under the lock and requests a rebind.
     */
    public abstract void setIsNight(Boolean IsNight);
}
