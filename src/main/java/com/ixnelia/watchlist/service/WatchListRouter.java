/*
 * Implements the watch-list router interface by handing each call to singleton helpers for the
 * in-memory stock list, serial numbers, key-value config and group views, and keeps no state of
 * its own. The signed-out stock list is kept through the key-value config, while logout cleanup
 * resets several caches at once.
 */
package com.ixnelia.watchlist.service;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.moduleconfig.IWatchListRouter;
import com.evdevan.comm.service.account.impl.PortfolioLogic;
import com.evdevan.comm.service.reportService.stockdata.StockInList;
import com.ixnelia.core.data.watchlist.utils.WatchListMemoryOperateUtils;
import com.ixnelia.core.data.watchlist.utils.WatchListSerialNoManager;
import com.ixnelia.watchlist.data.WatchListKVConfig;
import com.ixnelia.watchlist.group.utils.WatchListGroupViewHelper;
import com.ixnelia.watchlist.group.utils.map.WatchListGroupFullInfoMapUtils;
import com.ixnelia.watchlist.group.utils.map.WatchListGroupListMapUtils;

import java.util.ArrayList;

public class WatchListRouter implements IWatchListRouter {

    /**
     * Left empty, so no setup is needed before the other methods are called.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void sortAllMyStockListByEQ(ArrayList<StockInList> eqStockList) {
        WatchListGroupFullInfoMapUtils.INSTANCE.sortAllMyStockListByEQ(eqStockList);
    }

    @Override
    public void cleanWatchList() {
        // Resets four caches in turn: the in-memory stock list held for the portfolio logic, the
        // serial-number map, the signed-out stock cache (set to null) and the group items.
        LogUtils.d(" watchlistCache cleanWatchList ");
        WatchListMemoryOperateUtils.INSTANCE.cleanMyStockList(PortfolioLogic.getInstance());
        WatchListSerialNoManager.INSTANCE.cleanSerialNoCacheMap();
        WatchListKVConfig.INSTANCE.setWatchlistCacheUnLoginUser(null);
        WatchListGroupListMapUtils.INSTANCE.clearWatchlistGroupItems();
    }

    @Override
    public void initWatchList() {
        // Runs the option-list expiry query first, then loads the stock list.
        WatchListStartUpService.INSTANCE.queryOptionListExpired();
        WatchListStartUpService.INSTANCE.loadMyStockList();
    }


    @Override
    public void addUnLoginStockList(StockInList stockInList) {
        WatchListKVConfig.INSTANCE.addUnLoginStock(stockInList);
    }

    @Override
    public void deleteUnLoginStockList(ArrayList<StockInList> stockInList) {
        // Deletion goes by stock code, so only each entry's m_code is collected; an empty input
        // passes an empty code list on.
        ArrayList<String> codes = new ArrayList<>();
        for (StockInList stock : stockInList) {
            codes.add(stock.m_code);
        }
        WatchListKVConfig.INSTANCE.deleteUnLoginStock(codes);
    }

    @Override
    public void getUnLoginStockList() {
        // The returned value, if any, is not used, so callers get nothing back from this method.
        WatchListKVConfig.INSTANCE.getUnLoginStockList();
    }

    @Override
    public void showAddNewGroupDialog(Context context, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager, Bundle bundle, String apiSource) {
        WatchListGroupViewHelper.INSTANCE.showGroupBottomDialog(context, lifecycleOwner, fragmentManager, bundle, apiSource);
    }


}
