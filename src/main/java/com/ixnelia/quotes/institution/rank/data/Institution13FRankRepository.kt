/*
 * Fetches the 13F ranking and turns it into table data for Institution13FRankScreen.
 * getRankingData is a cold flow, and each collection makes one POST to getRankingList. The request
 * carries the rank type, the sort field and direction, and page 1. The page size is 100 on the
 * detail page and 10 otherwise. The flow emits Error if the request throws, Empty if no rows come
 * back, and otherwise Success with the result of getRankResult. Both Empty and Success carry the
 * request's refreshTrigger back.
 */
package com.ixnelia.quotes.institution.rank.data

import com.drake.net.Post
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.utils.StockUnitUtils
import com.ixnelia.compose.ui.state.BaseViewModelUiState
import com.ixnelia.compose.ui.tableview.data.TabViewItemsEntity
import com.ixnelia.compose.ui.tableview.data.TableViewChildItemEntity
import com.ixnelia.compose.ui.tableview.data.TableViewSort
import com.ixnelia.quotes.institution.rank.US13FRankResult
import com.ixnelia.quotes.institution.rank.US13FViewRequest
import com.ixnelia.quotes.institution.rank.model.US13FRankingResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The 13F ranking of the stocks (rankType 1) or options (rankType 2) that the institutions hold,
 * from the cloud 13F server, sorted as asked; the list page shows its first rows, the detail page
 * all of them.
 */
class Institution13FRankRepository {

    fun getRankingData(request: US13FViewRequest): Flow<BaseViewModelUiState> = flow {
        val response = try {
            // Post runs in a CoroutineScope; coroutineScope supplies one tied to the collector,
            // and await rethrows a failed request into the catch.
            coroutineScope {
                Post<US13FRankingResponse>(BaseService.mServerM.couldApiUS13FServer + "/us13f/getRankingList") {
                    json(
                        "rankType" to request.rankType,
                        "sortField" to request.sortField,
                        "sortType" to request.sortType,
                        "pageNo" to 1,
                        "pageSize" to if (request.isDetail) 100 else 10
                    )
                }.await()
            }
        } catch (ex: Exception) {
            emit(BaseViewModelUiState.Error(ex))
            return@flow
        }
        // An empty list must stop here, because getRankResult reads the first row.
        val list = response.data.list
        if (list.isEmpty()) {
            emit(BaseViewModelUiState.Empty(request.refreshTrigger))
            return@flow
        }
        emit(BaseViewModelUiState.Success(getRankResult(request, list), request.refreshTrigger))
    }

    /**
     * Precondition: list is not empty. The date and quarter come from its first row.
     */
    fun getRankResult(request: US13FViewRequest, list: List<US13FRankingResponse.ListBean>): US13FRankResult {
        // The column sorted on shows its direction; the other sortable columns show none.
        val headers = ArrayList(getUS13FRankTableViewHeader(request.isDetail, request.rankType).map { header ->
            if (header.sortType == null) header
            else header.copy(
                sortType = if (header.sortFiledValue != request.sortField) TableViewSort.NONE
                else if (request.sortType == 1) TableViewSort.ASC else TableViewSort.DESC
            )
        })
        val items = arrayListOf<TabViewItemsEntity>()
        list.forEach { item ->
            val childItems = headers.map { header ->
                val value = get13FRankMoveChildValue(header.sortFiledValue, item)
                TableViewChildItemEntity(valueString = value.first, valueColor = value.second)
            }
            items.add(
                TabViewItemsEntity(
                    firstColumName = item.stockName,
                    stockCode = item.stockCode,
                    stockCodeWithMarket = StockUnitUtils.getStockCodeWithMarket(item.stockCode),
                    childItems = childItems
                )
            )
        }
        return US13FRankResult(
            date = list.first().modifyTime,
            updateJiDu = list.first().quarterTime,
            tableViewDataSet = getUS13FRankTableViewDataSet(request.isDetail, items, headers)
        )
    }
}
