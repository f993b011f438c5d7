/*
 * Shows one stock's broker buy/sell records for a chosen date and chart period in a table.
 * intentMe puts the stock info, code, date and period into the launch intent. initView reads those
 * extras back into fields, sets the title and lays out three column headers. initData uses the
 * date and period fields that initView sets. It first needs a live trading session; if there is
 * none it opens login and stops, and otherwise it fills the table from the cached buy/sell map.
 */
package com.velverio.market.module.buyselldot.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import com.evdevan.comm.moduleconfig.IBTradeRouter
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.trade.buyselldot.BuySellDotRouteUtils
import com.evdevan.comm.utils.StockCodeUtil
import com.velverio.market.R
import com.velverio.market.databinding.BrokersBuyselldotActivityBinding
import com.velverio.market.module.base.ui.base.BaseVBActivity
import com.velverio.market.module.buyselldot.BuySellDotUtils
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotHeaderEntity
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity
import com.velverio.market.util.dp
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import unnamed.ServiceLocator

class BrokersBuySellDotActivity :
    BaseVBActivity<BrokersBuyselldotActivityBinding>(R.layout.brokers_buyselldot_activity) {
    var itemBaseInfo: ItemBaseInfo? = null
    private var mCurKLineType: String? = null
    var stockCode: String? = null
    private var selectDate: String? = null

    companion object {

        @JvmStatic
        fun intentMe(
            context: Context,
            itemBaseInfo: ItemBaseInfo,
            stockCode: String,
            selectDate: String?,
            mCurKLineType: String
        ) {
            // The extra keys here must match the ones initView reads back, or the fields stay
            // null.
            context.startActivity(Intent(context, BrokersBuySellDotActivity::class.java).apply {
                putExtra("itemBaseInfo", itemBaseInfo)
                putExtra("stockCode", stockCode)
                putExtra("selectDate", selectDate)
                putExtra("mCurKLineType", mCurKLineType)
            })
        }
    }


    override fun initView() {
        lifecycle.coroutineScope
        itemBaseInfo = intent.getParcelableExtra("itemBaseInfo")
        stockCode = intent.getStringExtra("stockCode")
        selectDate = intent.getStringExtra("selectDate")
        mCurKLineType = intent.getStringExtra("mCurKLineType")

        var stockName = itemBaseInfo?.m_name
        if (!ReportBase.isUSOption(itemBaseInfo)) {
            // Only when the item is not a US option, the full stock code goes in parentheses after
            // the name.
            stockName += "(${StockCodeUtil.getAllStockCode(stockCode)})"
        }
        setTopTitle(toStr(R.string.buy_sell_dot) + "-" + stockName)
        // Three headers with widths of 70, 100 and 118 dp, in that order.
        val headList = arrayListOf<IBaseTableViewHeaderItemEntity>(
            BrokersBuySellDotHeaderEntity(toStr(R.string.chengjiaojunjia), 70.dp),
            BrokersBuySellDotHeaderEntity(
                toStr(R.string.trade_chengjiaoshuliang),
                100.dp
            ),
            BrokersBuySellDotHeaderEntity(toStr(R.string.trade_shijian), 118.dp)
        )
        mBinding.recycleView.setHeaderTitles(headList)
    }

    override fun initData() {
        val iTradeRouter = ServiceLocator.instance().get(IBTradeRouter::class.java) as IBTradeRouter
        val brokerCode = BuySellDotRouteUtils.getBrokerCode()
        // With no live session for the broker code, login opens with an empty bundle and no
        // records load.
        if (!iTradeRouter.isTradeAlive(brokerCode, "")) {
            iTradeRouter.startTradeLoginActivity(brokerCode, bundleOf())
            return
        }
        // Each record overwrites this, so the title shows the last record's userId, or nothing if
        // there are no records.
        var userId = ""
        val recordList = ArrayList<IBaseTableViewItemEntity>()
        // Without a selected date, loading stops here and neither the title nor the list is set.
        val strings = selectDate ?: return
        BuySellDotUtils.findBuySellDotByDate(
            BuySellDotUtils.cacheBuySellDotMapList,
            strings,
            mCurKLineType!!
        )?.forEach {
            // Any cached entry of another type throws ClassCastException here.
            val brokersBuySellDotListEntity = (it as BrokersBuySellDotListEntity)
            for (buySellDotBroker in brokersBuySellDotListEntity.buySellList) {
                userId = buySellDotBroker.userId
                recordList.add(buySellDotBroker)
            }
        }
        mBinding.title.setText(toStr(R.string.trade_account_id) + ":" + userId)
        mBinding.recycleView.setItemListData(recordList)
    }
}
