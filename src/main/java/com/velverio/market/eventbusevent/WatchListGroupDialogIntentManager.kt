/*
 * Helpers that route watch-list group dialog requests over the default EventBus and open the
 * dialog. postShowBottomGroupDialogEvent parses a JSON stock list and posts a show event. A
 * subscriber then calls showWatchListGroupDialog, which packs the list and source code into a
 * Bundle through getMyStockBundle. It then hands that Bundle to WatchListRouterUtils.
 * postSetGroupSuccessIntentEvent posts the success result back to subscribers.
 */
package com.velverio.market.eventbusevent

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.watchlist.WatchListRouterUtils
import org.greenrobot.eventbus.EventBus

fun getMyStockBundle(
    mySockList: List<StockInList>?,
    from: Int,
    selectGroupCode: String? = null
): Bundle {
    // A null list or selectGroupCode is stored as a null value under its key.
    return bundleOf(
        "myStockList" to mySockList,
        "from" to from,
        "selectGroupCode" to selectGroupCode
    )
}


/**
 * 弹出分组弹窗，目前在5个点的地方调用
 */
const val GROUP_DIALOG_FROM_STOCK_POP = 1; // 点击自选选择分组弹出
const val GROUP_DIALOG_FROM_STOCK_BOTTOM_MENU = 2; // 行情Rdetail底部弹出
const val GROUP_DIALOG_FROM_SEARCH = 3; // 搜索点击自选弹出
const val GROUP_DIALOG_FROM_WATCHLIST = 4; // 自选投资首页弹出
const val GROUP_DIALOG_FROM_WATCHLIST_SETTING = 5; // 分组设置页弹出

/**
 * 发送分组设置成功事件
 */
fun postSetGroupSuccessIntentEvent(group_list: List<String>? = null, isNeedDeleteCurrentStock: Boolean = false) {
    EventBus.getDefault().post(OnWatchListGroupDialogSuccessEvent(isGroupResultSuccessCallBack = true, group_list = group_list, isNeedDeleteCurrentStock = isNeedDeleteCurrentStock))
}

/**
 * 解析自选列表，发送显示分组弹窗事件
 */
fun postShowBottomGroupDialogEvent(mySockList: String? = null) {
    // A null string posts nothing, and malformed JSON makes Gson throw here.
    mySockList?.let {
        val gson = Gson()
        // TypeToken keeps the generic element type, so Gson builds StockInList objects rather than
        // maps.
        val type = object : TypeToken<List<StockInList>>() {}.type
        val mySockListReal: List<StockInList> = gson.fromJson(it, type)
        EventBus.getDefault().post(OnShowWatchListGroupDialogIntentEvent(mySockListReal))
    }
}

/**
 * 分组弹窗入口方法，统一弹框进行管理
 */
fun showWatchListGroupDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    event: OnShowWatchListGroupDialogIntentEvent,
    from: Int?,
    tag: String = "bottom_dialog"
) {
    // A null from falls back to GROUP_DIALOG_FROM_STOCK_POP (1), and event.from is not read.
    val bundle = getMyStockBundle(event.mySockList, from ?: GROUP_DIALOG_FROM_STOCK_POP)
    WatchListRouterUtils.showWatchListAddNewGroupDialog(
        context,
        lifecycleOwner,
        fragmentManager,
        bundle,
        tag
    )
}
