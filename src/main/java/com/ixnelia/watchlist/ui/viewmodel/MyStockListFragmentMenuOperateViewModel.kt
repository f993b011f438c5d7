/*
 * Runs the long-press menu actions on one watchlist row and reports each outcome through
 * operateResult. moveToTop and stickTop make the same repository call and differ only in the
 * stick-top flag they pass. stickTop also sets the flag on the row right away and puts the old
 * value back if the call throws or answers unsuccessfully. delete uses local storage when the user
 * is not logged in and the repository otherwise.
 */
package com.ixnelia.watchlist.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.service.base.FailedCallBack
import com.evdevan.comm.service.base.SuccessCallBack
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.service.watchlist.WatchListBaseUtils
import com.evdevan.comm.service.watchlist.WatchListRouterUtils
import com.evdevan.comm.utils.AccountUtils
import com.ixnelia.watchlist.comm.MyStockOperateResultState
import com.ixnelia.watchlist.ui.data.WatchListHttpApiDataRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 自选股行长按菜单的操作: 移到首位、置顶或取消、删除; 结果以 MyStockOperateResultState 发给页面(成功后页面重新读取列表)
 */
class MyStockListFragmentMenuOperateViewModel(private val repository: WatchListHttpApiDataRepository) : ViewModel() {

    val operateResult = MutableLiveData<MyStockOperateResultState>()

    /** 移到首位, 置顶状态不变 */
    fun moveToTop(stock: StockInList, groupType: String) {
        viewModelScope.launch {
            // Passes the row's current flag, so moving to the top leaves the pin state as it is.
            repository.setTopAndMoveToTop(stock, groupType, stock.isStickTop)
                .catch { operateResult.value = MyStockOperateResultState.MoveToTop(false, it.message ?: "") }
                .collect { operateResult.value = MyStockOperateResultState.MoveToTop(it.isSuccessful(), it.msg) }
        }
    }

    /** 置顶(并移到首位)或取消置顶 */
    fun stickTop(stock: StockInList, groupType: String, isStickTop: Boolean) {
        // Kept so that the row can be rolled back when the request fails.
        val previousStickTop = stock.isStickTop
        // Set before the request returns, so the row object already holds the new state while the
        // call is pending.
        stock.isStickTop = isStickTop
        viewModelScope.launch {
            repository.setTopAndMoveToTop(stock, groupType, isStickTop)
                .catch {
                    stock.isStickTop = previousStickTop
                    operateResult.value = MyStockOperateResultState.StickTop(isStickTop, false, it.message ?: "")
                }
                .collect {
                    if (!it.isSuccessful()) stock.isStickTop = previousStickTop
                    operateResult.value = MyStockOperateResultState.StickTop(isStickTop, it.isSuccessful(), it.msg)
                }
        }
    }

    /** 从该分组删除; 未登录时从本地自选删除 */
    fun delete(stock: StockInList, groupType: String) {
        // Logged out: the stock is removed from the local lists and success is reported at once,
        // with no request.
        if (!AccountUtils.isLogin()) {
            WatchListBaseUtils.removeMyStock(arrayListOf(stock.m_code), false)
            WatchListRouterUtils.deleteUnLoginStockList(arrayListOf(stock))
            operateResult.value = MyStockOperateResultState.Delete(true)
            return
        }
        // The callbacks use postValue because they may run off the main thread. A failure carries
        // the server's m_msg.
        repository.delete(
            arrayListOf(stock.m_code), groupType, WatchListBaseUtils.isUSOption(stock), false,
            SuccessCallBack { operateResult.postValue(MyStockOperateResultState.Delete(true)) },
            FailedCallBack { operateResult.postValue(MyStockOperateResultState.Delete(false, it.m_msg)) },
        )
    }
}
