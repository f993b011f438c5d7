package com.evdevan.comm.moduleconfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Market module service.
 */
public interface IMarketModuleService extends IProvider {

    /** Adds the signed-out user's watch list and search history to the signed-in user's. */
    void addMyStockList(Context context);
}
