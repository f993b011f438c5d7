/*
 * Forwards watch-list operations to two optional implementations. A WatchListOperateService
 * resolved through Koin handles add, delete, modify and query requests. An IWatchListRouter looked
 * up through ServiceRouter handles dialogs, sorting, cache cleaning and the logged-out list. Every
 * call goes through a safe call, so when no implementation is registered the whole call is skipped
 * and no callback fires. No watch-list data is held here; results come back only through the
 * callbacks or a returned Flow.
 */
package com.evdevan.comm.service.watchlist

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.drake.net.utils.scope
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.IWatchListRouter
import com.evdevan.comm.moduleconfig.WatchListOperateService
import com.evdevan.comm.service.account.RequestMyStocks
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.evdevan.comm.service.base.FailedCallBack
import com.evdevan.comm.service.base.SuccessCallBack
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.response.Response

import kotlinx.coroutines.flow.Flow

import org.koin.java.KoinJavaComponent

import unnamed.ServiceRouter

object WatchListRouterUtils {
    var forSearchPageGroupTypeIntent: String? = null

    /**
     * injectOrNull gives a Lazy that resolves on the first read of value and yields null when Koin
     * has no definition for the service.
     */
    private val watchListOperateServiceDelegate = KoinJavaComponent.injectOrNull<WatchListOperateService>(
        WatchListOperateService::class.java
    )

    private fun getWatchListOperateService(): WatchListOperateService? {
        return watchListOperateServiceDelegate.value
    }

    private fun iWatchListRouter(): IWatchListRouter? {
        // The router is looked up again on every call rather than cached.
        return ServiceRouter.getInstance().navigation(IWatchListRouter::class.java) as IWatchListRouter?
    }

    fun addMyStockListRequestApi(
        addList: List<StockInList>,
        groupsList: List<String>?,
        isPosition: Boolean,
        isUSOption: Boolean,
        expirationTime: String?,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack
    ) {
        // scope starts a coroutine from the drake net library, and the empty collect is what runs
        // the Flow the service returns. Null groups are sent as an empty list.
        scope {
            getWatchListOperateService()?.let {
                it.addMyStockListRequestApi(addList, groupsList.orEmpty(), isUSOption, successCallBack, failedCallBack)?.collect {

                }
            }
        }
    }

    fun addToMyStock(stock: StockInList, successCallBack: SuccessCallBack, failedCallBack: FailedCallBack) {
        // Nothing happens, and neither callback fires, if the code is already in the logged-in
        // portfolio. Otherwise the stock is sent alone, with no groups and as a non-option.
        if (!PortfolioLogic.getInstance(BaseApplication.baseContext).myStock.contains(
                stock.m_code
            )
        ) {
            val list = ArrayList<StockInList>()
            list.add(stock)
            addMyStockListRequestApi(list, null, false, false, null, successCallBack, failedCallBack)
        }
    }

    /**
     * WatchListBaseUtils.addStock calls this right after its own local insert.
     */
    fun addUnLoginStockList(stock: StockInList) {
        iWatchListRouter()?.addUnLoginStockList(stock)
    }

    /**
     * isDeleteAll has a default but comes before the callbacks, so Kotlin callers who omit it must
     * pass the callbacks as named arguments. A null groupCode is sent as an empty string.
     */
    fun deleteMyStockList(
        deleteList: ArrayList<String>,
        groupCode: String?,
        isUSOption: Boolean,
        isDeleteAll: Boolean = true,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack
    ) {
        getWatchListOperateService()?.deleteMyStockList(
            deleteList,
            groupCode.orEmpty(),
            isUSOption,
            isDeleteAll,
            successCallBack,
            failedCallBack
        )
    }

    fun deleteUnLoginStockList(code: ArrayList<StockInList>) {
        iWatchListRouter()?.deleteUnLoginStockList(code)
    }

    fun modifyMyStocksPost(
        action: String,
        addList: java.util.ArrayList<StockInList>,
        deleteCode: String?,
        coverList: ArrayList<String>,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack
    ) {
        // A null deleteCode is sent as an empty string.
        getWatchListOperateService()?.modifyMyStocksPost(
            action,
            addList,
            deleteCode.orEmpty(),
            coverList,
            successCallBack,
            failedCallBack
        )
    }

    fun queryMyStocksGet(
        req: RequestMyStocks,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack
    ) {
        getWatchListOperateService()?.queryMyStocksGet(
            req,
            successCallBack,
            failedCallBack
        )
    }

    fun getDBStockList(groupType: String) {
        getWatchListOperateService()?.getDBStockList(groupType)
    }

    fun getMyStockConfig() {
        // This only triggers the service's max-size call and returns nothing.
        getWatchListOperateService()?.getMyStockMaxSize()
    }

    fun getUnLoginStockList() {
        // Unlike WatchListBaseUtils.getUnLoginStockList, this returns nothing; the router handles
        // the list itself.
        iWatchListRouter()?.getUnLoginStockList()
    }

    fun initWatchList() {
        iWatchListRouter()?.initWatchList()
    }


    fun showWatchListAddNewGroupDialog(
        context: Context?,
        lifecycleOwner: LifecycleOwner?,
        fragmentManager: FragmentManager?,
        bundle: Bundle?,
        tag: String?
    ) {
        iWatchListRouter()?.showAddNewGroupDialog(
            context,
            lifecycleOwner,
            fragmentManager,
            bundle,
            tag
        )
    }

    fun sortAllMyStockListByEQ(myStockList: java.util.ArrayList<StockInList>) {
        iWatchListRouter()?.sortAllMyStockListByEQ(myStockList)
    }

    fun watchListCacheClean() {
        iWatchListRouter()?.cleanWatchList()
    }

    fun addMyStockListRequestApi(
        addList: List<StockInList>,
        groupsList: List<String>?,
        isUSOption: Boolean,
        successCallBack: SuccessCallBack,
        failedCallBack: FailedCallBack
    ): Flow<Response>? {
        // The service's Flow is handed back uncollected, or null when no service is registered.
        // The overload above is the one that collects inside scope.
        return getWatchListOperateService()?.addMyStockListRequestApi(
            addList,
            groupsList.orEmpty(),
            isUSOption,
            successCallBack,
            failedCallBack
        )
    }
}
