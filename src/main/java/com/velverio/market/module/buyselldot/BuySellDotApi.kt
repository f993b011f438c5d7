/*
 * Fetches buy/sell points for a stock chart, either today's intraday ("ol") orders or historical
 * K-line orders, and passes each result to an OnBuySellDotDataCallBack.
 * requestBuySellDotDataForOlAndKline is the entry point. It maps the stock code through
 * StockDarkManager, cancels the previous request and launches one of two private flows in the
 * owner's lifecycleScope. Each flow checks a permission in BuySellDotRouteUtils, runs its query on
 * Dispatchers.IO, and delivers results on the lifecycle scope. The object also offers permission
 * checks and order cancellation through the trade router service.
 */
package com.velverio.market.module.buyselldot

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.listener.CallBack
import com.evdevan.comm.moduleconfig.IBTradeRouter
import com.evdevan.comm.trade.BaseTradeAgent
import com.evdevan.comm.trade.buyselldot.BuySellDotRouteUtils
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity
import com.velverio.market.util.StockDarkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CharCompareUtil
import unnamed.ModuleRouter

object BuySellDotApi {
    /**
     * The latest request's Job. It is shared by every caller of this singleton, so any new request
     * cancels the previous one, even one made from another screen.
     */
    var job: Job? = null

    private fun getBuySellDotDataKline(
        lifecycleOwner: LifecycleOwner,
        mCurKLineType: String,
        stockCode: String,
        onFinish: OnBuySellDotDataCallBack,
        delayTime: Long,
        strategyOrderId: String = ""
    ) = lifecycleOwner.lifecycleScope.launch {
        flow {
            if (!BuySellDotRouteUtils.isNeedBuySellDot()) {
                return@flow
            }
            // The wait gives a quick following request time to cancel this job before the history
            // query runs.
            delay(delayTime)
            //查询K线历史买卖点
            val historyOrderDataAndParse =
                BuySellDotUtils.getHistoryOrderDataAndParse(
                    mCurKLineType,
                    stockCode,
                    strategyOrderId
                )
            // A null result emits nothing, so onFinish is never called for it.
            historyOrderDataAndParse?.let { emit(it) }
        }
            .catch {
            }.flowOn(Dispatchers.IO).collect {
                // The false flag marks K-line data, while the intraday path passes true.
                onFinish.onSuccess(it, false)
            }
    }

    private fun getBuySellDotDataOl(
        lifecycleOwner: LifecycleOwner,
        stockCode: String,
        date: Int = 0,
        strategyOrderId: String = "",
        onFinish: OnBuySellDotDataCallBack
    )= lifecycleOwner.lifecycleScope.launch {
        flow {
            //判断权限
            if (BuySellDotRouteUtils.isNeedTimeSharingSalePoint()) {
                //查询分时委托单
                val todayOrderDataAndParse = BuySellDotUtils.getTodayOrderDataAndParse(
                    stockCode,
                    date,
                    strategyOrderId
                )
                // Only a non-null intraday result reaches the collector below, which calls
                // onSuccess with true.
                todayOrderDataAndParse?.let {
                    emit(todayOrderDataAndParse)
                }
            }
        }
            .catch { e ->
                LogUtils.d(e.message)
            }.flowOn(Dispatchers.IO).collect {
                onFinish.onSuccess(it, true)
            }
    }

    /** 当前是否需要绘制买卖点 */
    suspend fun  getIsNeedBuySellDotFromBroker(): Boolean {
        // The router check runs on Dispatchers.IO, and the caller suspends until it returns.
        return withContext(Dispatchers.IO){
            val deferredResult = async { BuySellDotRouteUtils.isNeedBuySellDot()  }
            deferredResult.await()
        }
    }

    /** 分时是否需要绘制买卖点 */
    private suspend fun getIsNeedTimeSharingSalePoint(): Boolean {
        return withContext(Dispatchers.IO){
            val deferredResult = async { BuySellDotRouteUtils.isNeedTimeSharingSalePoint()  }
            deferredResult.await()
        }
    }

    /** 是否能够对委托单进行撤单 */
    fun isCanCancelOrder() {

    }

    /** 撤单 */
    fun cancelOrder(context: Context, sellDotListEntity: BrokersBuySellDotListEntity, callback: CallBack<String>) {
        // The order is cancelled only while the trade session for this broker key is alive.
        // Otherwise nothing happens and the callback is not invoked.
        val brokerKey = BuySellDotUtils.getBrokerKey()
        if (BaseTradeAgent.isTradeAlive(brokerKey)) {
            // buySellList must be non-empty, because first() throws on an empty list.
            ModuleRouter.getInstance().getService(IBTradeRouter::class.java)?.CancelOrder(
                context,
                brokerKey,
                sellDotListEntity.buySellList.first().orderInfo,
                callback
            )
        }
    }

    /**
     * 是否需要绘制买卖点
     */
    fun isNeedDrawBuySellDot(block: (Boolean) -> Unit) {
        // This scope is not tied to any lifecycle, so block still runs on the main thread after
        // the owning screen has gone.
        CoroutineScope(Dispatchers.Main).launch {
            block(getIsNeedBuySellDotFromBroker())
        }
    }



    /**
     * ol、买卖点都用这个
     */
    fun requestBuySellDotDataForOlAndKline(
        lifecycleOwner: LifecycleOwner,
        mCurKLineType: String,
        stockCode: String?,
        date: Int = 0,
        onFinish: OnBuySellDotDataCallBack,
        strategyOrderId: String = ""
    ) {
        try {
            val code =
                StockDarkManager.getCodeByCurrentDarkType(stockCode) //暗池处理

            //取消上一个job   一旦切换就取消
            job?.cancel()

            // The delay reads the old job before it is reassigned. The first request waits 800 ms.
            // Any later K-line request waits 300 ms, even if the earlier job has already finished.
            job = when {
                /** 请求分时买卖点 */
                CharCompareUtil.areEqual("ol", mCurKLineType) -> getBuySellDotDataOl(
                    lifecycleOwner,
                    code,
                    date,
                    strategyOrderId,
                    onFinish
                )

                /** 请求K线买卖点 */
                else -> getBuySellDotDataKline(
                    lifecycleOwner,
                    mCurKLineType,
                    code,
                    onFinish,
                    if (job != null) 300 else 800,
                    strategyOrderId
                )
            }
        } catch (e: Exception) {
            // If mapping the code or launching throws, the error is only printed, and job still
            // holds the cancelled previous Job.
            e.printStackTrace()
        }
    }
}
