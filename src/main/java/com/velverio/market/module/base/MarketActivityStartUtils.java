package com.velverio.market.module.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.velverio.market.R;

import java.util.ArrayList;

import unnamed.Router;

/**
 * Opens the market module's pages from other modules: the stock page (route
 * /marketmodule/stockdetail, the list and position nested under "stock_info" as
 * BaseRouteConfig.startStockDetailsViewPagerActivity does), the shareholding-change page and the
 * phone binding page.
 */
public class MarketActivityStartUtils {

    public static final String Route_SHChangeActivity = "/marketmodule/SHChangeActivity";

    public static void startStockDetailActivity(Context context, ItemBaseInfo stock) {
        ArrayList<ItemBaseInfo> list = new ArrayList<>();
        list.add(stock);
        startStockDetailActivityNotKillStockPage(context, 0, list);
    }

    public static void startStockDetailActivity(Context context, String name, String code, String type) {
        startStockDetailActivity(context, new ItemBaseInfo(code, name, type));
    }

    /** Opens the stock page on its tab named tabName, at sub-page index. */
    public static void startStockDetailActivity(Context context, String tabName, ItemBaseInfo stock, int index) {
        ArrayList<ItemBaseInfo> list = new ArrayList<>();
        list.add(stock);
        open(context, 0, list).withString("tabName", tabName).withInt("tabIndex", index).navigation(context);
    }

    /** Opens the stock page on its analysis tab, at sub-page index. */
    public static void startStockDetailActivityAnalysis(Context context, String name, String code, String type, int index) {
        startStockDetailActivity(context, context.getString(R.string.fen_xi), new ItemBaseInfo(code, name, type), index);
    }

    /** Opens a stock page over the current one, which stays below it. */
    public static void startStockDetailActivityNotKillStockPage(Context context, int position, ArrayList<ItemBaseInfo> stocks) {
        open(context, position, stocks).navigation(context);
    }

    public static void startSHChangeActivity(Context context, String stockCode) {
        Router.getInstance().route(Route_SHChangeActivity).withString("stockCode", stockCode).navigation(context);
    }

    public static void startNewSetPhoneActivity(Context context) {
        Router.getInstance().route(BaseRouteConfig.Route_SetPhoneActivity)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(context);
    }

    private static Router.Navigation open(Context context, int position, ArrayList<ItemBaseInfo> stocks) {
        Bundle data = new Bundle();
        data.putInt("curPosition", position);
        data.putParcelableArrayList("stockInfos", stocks);
        return Router.getInstance().route(BaseRouteConfig.Route_StockDetailActivity).withBundle("stock_info", data);
    }
}
