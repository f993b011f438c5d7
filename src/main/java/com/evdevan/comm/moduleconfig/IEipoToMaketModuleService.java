/*
 * Defines the ARouter provider contract that links EIPO to the market module: it adds an EIPO
 * application to the AIPO book, opens the AIPO trade page, and opens an AIPO H5 page for a code.
 */
package com.evdevan.comm.moduleconfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IEipoToMaketModuleService extends IProvider {


    /**
     * The stock number is a double while the price and kyzj are strings.
     */
    void addEIPOApplyStockToAIPOBook(Context context, String marketType, String storkCode, String storkName, String storkPrice, String kyzj, String sponsor, String url, double storkStockNumber);//AIPO收集稿件


    //跳转AIPO申购页面
    void gotoMainTradePage(Context context);


    void gotoAIPOH5Activity(Context context, String url, String code);
}
