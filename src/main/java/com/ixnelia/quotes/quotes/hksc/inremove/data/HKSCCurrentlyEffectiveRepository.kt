/*
 * Loads one page of the north/south pool list from MarketService, turns each stock into a table
 * row, and then fills in live change-percent values from MarketRDSRequestUtils.
 * getCurrentlyEffectiveList drives this. It collects the API flow and, for each result, may first
 * emit rows patched from the RDS list cached in HKSCCurrentlyEffectiveUtils.mCacheRdsList. It then
 * emits rows patched from a fresh RDS request. Both callback APIs are bridged with callbackFlow,
 * and each callback ends in trySendAndClose. The shared cache and mIsHasRequest persist across
 * calls and decide whether the cached pass runs.
 */
package com.ixnelia.quotes.quotes.hksc.inremove.data

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.base.config.BaseAppThemeConfig
import com.evdevan.comm.http.callback.BaseCacheCallBack
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.service.market.response.ResponseGetNorthSouthPool
import com.velverio.market.service.stockSocket.MarketRDSRequestUtils
import com.velverio.market.service.stockSocket.response.RDSStockPriceInfoResponse
import com.velverio.market.util.toFloatDefault
import com.velverio.market.util.trySendAndClose
import com.ixnelia.compose.ui.tableview.data.TabViewItemsEntity
import com.ixnelia.compose.ui.tableview.data.TableViewChildItemEntity
import com.ixnelia.compose.ui.tableview.data.TableViewDataSet
import com.ixnelia.compose.ui.theme.getColorByPriceToColor
import com.ixnelia.compose.ui.theme.getColorHighlightDay
import com.ixnelia.compose.ui.theme.getColorHighlightNight
import com.ixnelia.quotes.quotes.hksc.inremove.CurrentlyEffectiveRequest
import com.ixnelia.quotes.quotes.hksc.inremove.CurrentlyEffectiveResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.MarketService

class HKSCCurrentlyEffectiveRepository {

    /**
     * Set to true once a fresh RDS result has been emitted by getCurrentlyEffectiveList, and never
     * reset here. Together with request.isFromTimeTask, it suppresses the cached-price emission on
     * later timer refreshes.
     */
    var mIsHasRequest = false

    private fun getCurrentlyEffectiveListApi(
        mNorthSouthType: String,
        poolType: Int,
        mAscIndex: Int,
        asc: Int,
        pageNo: Int,
        pageSize: Int,
    ): Flow<CurrentlyEffectiveResult> =
        callbackFlow {
            // A default-constructed result is the base for both paths. Failure sends it as is, and
            // success only overrides date, notice and tableViewDataSet.
            val result = CurrentlyEffectiveResult()
            MarketService.getInstance().getNorthSouthPool(
                "",
                mNorthSouthType,
                poolType,
                mAscIndex,
                asc,
                pageNo,
                pageSize,
                object : BaseCacheCallBack<ResponseGetNorthSouthPool>() {
                    override fun onFailure(error: String?) {
                        trySendAndClose(result)
                    }

                    override fun onFinish(t: ResponseGetNorthSouthPool?, isFromCache: Boolean) {
                        // Row building runs in a separate IO-scoped coroutine, so the callback
                        // returns at once. That coroutine is not tied to the flow's own scope.
                        CoroutineScope(Dispatchers.IO).launch {
                            val data = t?.data
                            // The formatted update date is used for display and also as the
                            // reference date for row highlighting.
                            val updateDate = JDate.getBackslashedDate2(data?.updateDate)
                            trySendAndClose(
                                result.copy(
                                    date = updateDate,
                                    notice = data?.notice,
                                    tableViewDataSet = getCurrentlyEffectiveTableViewDataSet(
                                        data?.northSouthPoolVo3s,
                                        updateDate
                                    )
                                )
                            )
                        }
                    }
                }
            )
            // Keeps the callbackFlow open until a callback closes it. Without awaitClose, the
            // builder would return before the callback fires and callbackFlow would throw.
            awaitClose {}
        }


    /**
     * Builds one row per pool entry, with one child cell per header taken from getMoveChild by
     * column index, so cell order follows header order. A null list yields a dataset with no rows.
     */
    fun getCurrentlyEffectiveTableViewDataSet(
        northSouthPoolVo3sBean: List<ResponseGetNorthSouthPool.NorthSouthPoolVo3sBean>?,
        updateDate: String?
    ): TableViewDataSet {
        //创建表头
        val headers = HKSCCurrentlyEffectiveUtils.getTableViewHeader()
        val items = arrayListOf<TabViewItemsEntity>()
        // The highlight colour is chosen once per build from the current skin, so a theme switch
        // only shows on the next build.
        var pinkColor = if (BaseAppThemeConfig.IS_NIGHT_SKIN) getColorHighlightNight()
                        else getColorHighlightDay()
        northSouthPoolVo3sBean?.forEach { northSouthPoolVo3sBean ->
            val childItems = arrayListOf<TableViewChildItemEntity>()
            val poolInDate = northSouthPoolVo3sBean.poolInDate
            // When the util reports that the entry's pool-in date needs highlighting against
            // updateDate, the row background is pinkColor; otherwise it is null.
            val isNeedHighlightDate =
                HKSCCurrentlyEffectiveUtils.isNeedHighlightDate(poolInDate, updateDate)
            headers.forEachIndexed { index, header ->
                val moveChild =
                    HKSCCurrentlyEffectiveUtils.getMoveChild(index, northSouthPoolVo3sBean)
                childItems.add(TableViewChildItemEntity(valueString = moveChild.first, valueColor = moveChild.second))
            }

            items.add(
                TabViewItemsEntity(
                    firstColumName = northSouthPoolVo3sBean.stockName,
                    stockCode = northSouthPoolVo3sBean.stockCode,
                    stockCodeWithMarket = StockUnitUtils.getStockCodeWithMarket(northSouthPoolVo3sBean.stockCode),
                    needHighlightBg = if (isNeedHighlightDate) pinkColor else null,
                    childItems = childItems,
                )
            )
        }
        return HKSCCurrentlyEffectiveUtils.getTableViewDataSet(items)
    }

    /**
     * Patches an existing result with live RDS prices. The codes of all rows are requested, with a
     * null code sent as "". The returned list is stored in mCacheRdsList for later cached passes,
     * and the patched copy is sent along with a timing log.
     */
    fun getRDSPriceData(
        currentlyEffectiveResult: CurrentlyEffectiveResult,
        request: CurrentlyEffectiveRequest,
    ): Flow<CurrentlyEffectiveResult> = callbackFlow {
        val tableViewDataSet = currentlyEffectiveResult.tableViewDataSet
        val items = tableViewDataSet?.items
        // An empty or missing row list is passed through unchanged. awaitClose is still needed
        // before returning, because callbackFlow requires it.
        if(items.isNullOrEmpty()){
            trySendAndClose(currentlyEffectiveResult)
            awaitClose { }
            return@callbackFlow
        }
        // The measured time covers both the RDS request and the patching on IO.
        val startTime = System.currentTimeMillis()
        MarketRDSRequestUtils.requestBasePriceInfoByRDS(
            items.map { it.stockCode ?: "" }
        ) { rdsList ->
            HKSCCurrentlyEffectiveUtils.mCacheRdsList = rdsList
            CoroutineScope(Dispatchers.IO).launch {
                val newTableViewDataSet = tableViewDataSetToRDS(tableViewDataSet, items, rdsList)
                val timeEnd = System.currentTimeMillis()
                val timeCost = timeEnd - startTime
                LogUtils.d("getRDSPriceData timeCost: $timeCost ms")
                trySendAndClose(currentlyEffectiveResult.copy(tableViewDataSet = newTableViewDataSet))
            }
        }

        awaitClose { }
    }

    /**
     * Returns null for a null dataset, and keeps the dataset's own rows when items is null. Each
     * row is matched to rdsList by code, and unmatched rows are returned untouched.
     */
    suspend fun tableViewDataSetToRDS(
        tableViewDataSet: TableViewDataSet?,
        items: List<TabViewItemsEntity>?,
        rdsList: List<RDSStockPriceInfoResponse.StextDTO.DataDTO.ListDTO>
    ): TableViewDataSet? {
        return withContext(Dispatchers.IO) {
            tableViewDataSet ?: return@withContext null
            val newItems = items?.map { item: TabViewItemsEntity ->
                val zdf = rdsList.find { rdsItem ->
                    rdsItem.code == item.stockCode
                } ?: return@map item
                // For example, a zdf of "2.35" becomes 2.35f, while an unparsable value falls back
                // to the 0f passed in. The resulting float is also stored on the row as zdf.
                val zdfValue = zdf.zdf.toFloatDefault(0f)
                val childItems = item.childItems.mapIndexed { index, tableViewChildItemEntity ->
                    if (index == 1) {
                        val priceToColor = getColorByPriceToColor(zdfValue)
                        val formatPrice =
                            StockUnitUtils.getStockZDFUnit(zdfValue)
                        tableViewChildItemEntity.copy(
                            valueString = formatPrice,
                            valueColor = priceToColor
                        )
                    } else {
                        tableViewChildItemEntity
                    }
                }
                item.copy(
                    zdf = zdfValue,
                    childItems = childItems
                )
            }

            // When items was null, newItems is null too, so the original rows are kept.
            tableViewDataSet.copy(items = newItems ?: tableViewDataSet.items)
        }
    }


    /**
     * The entry point. Each API result can produce up to two emissions: first rows patched from
     * the cached RDS list, then rows patched from a fresh RDS request.
     */
    fun getCurrentlyEffectiveList(
        request: CurrentlyEffectiveRequest,
        tableViewDataSet: TableViewDataSet,
    ): Flow<CurrentlyEffectiveResult> {

        LogUtils.d("HKSCCurrently getCurrentlyEffectiveListApi: $request")
        val currentlyEffectiveListApi = getCurrentlyEffectiveListApi(
            mNorthSouthType = request.mNorthSouthType,
            poolType = request.poolType,
            mAscIndex = request.mAscIndex,
            asc = request.asc,
            pageNo = request.pageNo,
            pageSize = request.pageSize,
        ).flowOn(Dispatchers.IO)
        return flow {
                currentlyEffectiveListApi.collect { result ->
                    val mCacheRdsList = HKSCCurrentlyEffectiveUtils.mCacheRdsList
                    val size = mCacheRdsList?.size
                    LogUtils.d("HKSCCurrentlymCacheRdsList size : $size mIsHasRequest: $mIsHasRequest")
                    // The cached pass is skipped only for a timer-triggered request after a fresh
                    // result was already emitted. On a first load with a cache present, it emits
                    // cached and then fresh. On a timer refresh after that, it emits fresh only.
                    if (!(request.isFromTimeTask && mIsHasRequest
                            )
                    ) {
                        // With no cached RDS list yet, nothing is emitted here and only the fresh
                        // pass follows.
                        if (mCacheRdsList != null) {
                            val tableViewDataSet = result.tableViewDataSet
                            val list = tableViewDataSet?.items
                            val newTableViewDataSet =
                                tableViewDataSetToRDS(tableViewDataSet, list, mCacheRdsList)
                            emit(result.copy(tableViewDataSet = newTableViewDataSet))
                        }
                    }

                    // The fresh pass always runs, even after an API failure. In that case the
                    // default result has no rows, so it is re-emitted unchanged, and mIsHasRequest
                    // still becomes true.
                    getRDSPriceData(result, request).flowOn(Dispatchers.IO)
                        .collect {
                            mIsHasRequest = true
                            emit(it)
                        }
                }
            }.flowOn(Dispatchers.IO)

    }
}
