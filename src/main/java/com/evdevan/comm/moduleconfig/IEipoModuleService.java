/*
 * Defines the ARouter provider contract for opening EIPO screens: the main screen for a market
 * type, and a disclaimer screen for a market, optionally tied to one stock code.
 */
package com.evdevan.comm.moduleconfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IEipoModuleService extends IProvider {

    void startEIPOMainActivity(Context context, String marketType);

    void startDisclaimerActivity(Context context, String marketType);

    void startDisclaimerActivity(Context context, String tradeMarketType, String stockCode);
}
