/*
 * Defines the ARouter provider contract that other modules use to reach the trade-quotes module.
 * Two of its calls deliver their results asynchronously through a CallBack instead of a return
 * value.
 */
package com.evdevan.comm.moduleconfig;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdevan.comm.listener.CallBack;

import java.util.ArrayList;

/**
 * B模块 tradeQuotes 开放给其他组件的 model 接口，就在这里添加
 */

public interface IBTradeQuotesRouter extends IProvider {

    void getMarketSyncEDTTime(CallBack<String> callBack);

    void queryOptionFieldsData(String accountId, ArrayList<String> stockCode, CallBack<String> callBack);

    void registerODSPrice(ArrayList<String> stockCodes, int pos);

}
