/*
 * Defines the ARouter provider contract for opening Flutter screens by route name, optionally with
 * a param string, plus a separate entry point taking the flags isHkda and isSellAll.
 */
package com.evdevan.comm.moduleconfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IFlutterRouter extends IProvider {

    void FlutterActivityIntentMe(Context mContext,String routeName,String param);

    void FlutterActivityIntentMe(Context mContext,String routeName);

    void FlutterHKSellingActivityIntentMe(Context mContext,boolean isHkda, boolean isSellAll);


}
