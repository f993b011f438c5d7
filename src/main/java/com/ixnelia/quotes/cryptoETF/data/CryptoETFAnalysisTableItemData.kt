/*
 * Turns one analysis list row into the table cells for the turnover or the size layout, using the
 * same column order as the matching header builders. Most cells are plain formatted strings. Net
 * buy/sell and added shares go through tableViewChildItemEntityAddColor, which colors them by the
 * sign of the value.
 */
package com.ixnelia.quotes.cryptoETF.data

import androidx.compose.ui.graphics.Color
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.util.getCJLValue
import com.velverio.market.util.getTotalValue
import com.ixnelia.compose.ui.tableview.data.TableViewChildItemEntity
import com.ixnelia.quotes.cryptoETF.bean.CryptoETFAnalysisListResponse

/**
 * The cells follow the header order: net buy/sell, holding value, turnover, volume, added shares,
 * total shares, then scale last.
 */
fun tableViewChildItemEntitiesCJE(it: CryptoETFAnalysisListResponse.Data.Data_2): ArrayList<TableViewChildItemEntity> {
    return arrayListOf(
        tableViewChildItemEntityAddColor(it.netBuySellValue.getTotalValue(true) ,it.netBuySellValue),
        TableViewChildItemEntity(valueString = StockUnitUtils.getTotalValueUnit(it.value)),
        TableViewChildItemEntity(valueString = StockUnitUtils.getTotalValueUnit(it.turnover)),
        TableViewChildItemEntity(valueString = getCJLValue(it.volume, it.etfcode)),
        tableViewChildItemEntityAddColor(it.addShares.getTotalValue(true) , it.addShares),
        TableViewChildItemEntity(valueString = it.totalShares.getTotalValue()),
        TableViewChildItemEntity(valueString = it.scale.getTotalValue())
    )
}

/**
 * Here scale moves to third place so that it sits under the size header, which this layout sorts
 * on by default.
 */
fun tableViewChildItemEntitiesGuiMo(it: CryptoETFAnalysisListResponse.Data.Data_2): ArrayList<TableViewChildItemEntity> {
    return arrayListOf(
        tableViewChildItemEntityAddColor(it.netBuySellValue.getTotalValue(true) ,it.netBuySellValue),
        TableViewChildItemEntity(valueString = StockUnitUtils.getTotalValueUnit(it.value)),
        TableViewChildItemEntity(valueString = it.scale.getTotalValue()),
        TableViewChildItemEntity(valueString = StockUnitUtils.getTotalValueUnit(it.turnover)),
        TableViewChildItemEntity(valueString = getCJLValue(it.volume, it.etfcode)),
        tableViewChildItemEntityAddColor(it.addShares.getTotalValue(true) , it.addShares),
        TableViewChildItemEntity(valueString = it.totalShares.getTotalValue())
    )
}

/**
 * The text is formatted by the caller, while the color comes from the raw Double narrowed to Float
 * and passed to StockUnitUtils.getColorByPrice.
 */
private fun tableViewChildItemEntityAddColor(showValue: String , value : Double) = TableViewChildItemEntity(valueString = showValue, valueColor = Color(StockUnitUtils.getColorByPrice(value.toFloat())))
