/*
 * A service contract from ARouter's IProvider, so other modules can reach the watch-list module
 * through the router without depending on its classes.
 */
package com.evdevan.comm.moduleconfig;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdevan.comm.service.reportService.stockdata.StockInList;

import java.util.ArrayList;

/**
 * Watch-list module service: the local (signed-out) list, caches and the group dialog.
 */
public interface IWatchListRouter extends IProvider {

    void sortAllMyStockListByEQ(ArrayList<StockInList> eqStockList);

    void cleanWatchList();

    void initWatchList();

    void addUnLoginStockList(StockInList stockInList);

    void deleteUnLoginStockList(ArrayList<StockInList> stockInList);

    /**
     * Despite its name this returns void, so callers get no list back from the call itself.
     */
    void getUnLoginStockList();

    void showAddNewGroupDialog(Context context, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager, Bundle bundle, String apiSource);
}
