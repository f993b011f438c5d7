/*
 * Builds the data for a stock position-change table: five column headers, five rows of cell beans,
 * and a list of position-change records published through LiveData. The headers and the rows share
 * one column order, so a row's cells line up with the header entry of the same index. The row list
 * is a single property that each getmData call clears and refills. Observers subscribe to
 * positionChangesLiveData and get a new value each time requestPositionChangesData posts the 100
 * records built by getUSStockDetailData.
 */
package com.ixnelia.quotes.quotes.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StringHelper
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.getDp
import com.velverio.market.util.toStr
import com.velverio.market.view.hscrollview.bean.MyHScrollRecyVItemBean
import com.velverio.market.view.hscrollview.bean.StockListItemData
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.bean.ShZPStockHeaderTitleEntity
import com.ixnelia.quotes.quotes.bean.response.DetailOfPositionChangesVoOut
import java.util.Objects

class USStockTransactionDetailViewModel : BaseViewModel(){


    /**
     * These state codes are plain lowercase strings, one for each kind of holding change named in
     * the comments beside them.
     */
    val STATE_ADD = "add" //增持
    val STATE_REDUCE = "reduce" //减持
    val STATE_BUILD = "build" //新建仓
    val STATE_CLEAR = "clear" //清仓
    val STATE_HOLD = "hold" //持有


    /**
     * getmData returns this same instance, so a caller that keeps the reference sees it cleared
     * and refilled by the next call.
     */
    val data = java.util.ArrayList<StockListItemData>()

    /**
     * 持仓明细表格头部
     */
    val topTitListData: ArrayList<IBaseTableViewHeaderItemEntity> by lazy { buildTopTitleList() }

    /**
     * 持仓变动明细数据
     */
    private val positionChangesData: MutableLiveData<ArrayList<DetailOfPositionChangesVoOut>> by lazy {
        // The lazy delegate creates this LiveData on first access, whether that comes from
        // requestPositionChangesData or from the positionChangesLiveData getter.
        createPositionChangesLiveData()
    }

    /**
     * Builds five header entries in the same order as the five cells added per row in getmData,
     * with fixed widths converted by getDp.
     */
    private fun buildTopTitleList(): ArrayList<IBaseTableViewHeaderItemEntity> {

        val initData = ArrayList<IBaseTableViewHeaderItemEntity>()
        initData.add(ShZPStockHeaderTitleEntity(toStr(R.string.zhi_jing_zhang_die_fu), width = getDp(84)))
        // The title spans two lines joined by a newline, and the extra positional arguments true,
        // true, 0, 16 are passed through unchanged.
        initData.add(ShZPStockHeaderTitleEntity(toStr(R.string.mai_mai_price_gu) + "\n" + toStr(R.string.proportion), true, true, 0, 16, getDp(80)))
        initData.add(ShZPStockHeaderTitleEntity(toStr(R.string.chicanggushu), width = getDp(90)))
        initData.add(ShZPStockHeaderTitleEntity(toStr(R.string.biandonggushu), width = getDp(81)))
        initData.add(ShZPStockHeaderTitleEntity(toStr(R.string.chicangshizhi) + "\n" + toStr(R.string.proportion), width = getDp(86)))
        return initData
    }


    private fun createPositionChangesLiveData(): MutableLiveData<ArrayList<DetailOfPositionChangesVoOut>> {
        return MutableLiveData()
    }

    /**
     * Each of the 100 records gets all eleven fields set to its index followed by the same suffix,
     * so record 7 holds "7测试数据" in every field.
     */
    fun getUSStockDetailData(): ArrayList<DetailOfPositionChangesVoOut> {
        val list = java.util.ArrayList<DetailOfPositionChangesVoOut>()
        for (i in 0 until 100) {
            list.add(
                DetailOfPositionChangesVoOut(
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据",
                    "${i}测试数据"
                )
            )
        }
        return list
    }

    fun requestPositionChangesData(
        holdingQuarter: String, //数据报送季度
        institutionId: String, //机构ID
        pageNo: Int, //分页页数
        pageSize: Int = 20//每页查询条数
    ) {
        // postValue can be called from any thread and hands the value to observers on the main
        // thread. If several posts happen before dispatch, observers receive only the last one.
        positionChangesData.postValue(getUSStockDetailData())
    }

    /**
     * Exposing the read-only LiveData type means only this class can post new values.
     */
    val positionChangesLiveData: LiveData<ArrayList<DetailOfPositionChangesVoOut>>
        get() = positionChangesData

    fun postReponseData() {

    }

    /**
     * 保留两位小数，两位小数点
     */
    private fun mKeepTwoDecimal(price: String): String {

        val re_price_zore = StringHelper.getValueNotNullReturnZero(price)

        // toFloat throws NumberFormatException if the text is not numeric. The price is formatted
        // before the zero check, so that parse runs even when the method goes on to return "--".
        val format = ReportBase.formatPrice("E07836", re_price_zore.toFloat())
        // Only the exact text "0" maps to "--", so input such as "0.00" is still formatted as a
        // number.
        if (re_price_zore.equals("0")) {
            return "--"
        }
        return format
    }


    /**
     * Passes the loop index as price text to getColorByPrice, so the colors of the buy/sell,
     * change and market-value cells follow that method's reading of -2 through 2.
     */
    fun getmData(): ArrayList<StockListItemData> {
        data.clear()
        var i = -2
        while (i < 3) {
            val myHScrollRecyVItemBeans = ArrayList<MyHScrollRecyVItemBean>()
            //涨跌幅
            myHScrollRecyVItemBeans.add(
                MyHScrollRecyVItemBean(
                    "${JNumber.isAddJiaTag("3.89")}%",
                    JNumber.getColorByPrice("3.89", BaseApplication.context_language)
                )
            )
            //买卖
            myHScrollRecyVItemBeans.add(
                MyHScrollRecyVItemBean("2057",
                    JNumber.getColorByPrice(i.toString(), BaseApplication.context_language),
                    0,
                    "2%",
                    JNumber.getColorByPrice(i.toString(), BaseApplication.context_language),
                    isShowIcon = true
                )
            )
            //持仓股数
            myHScrollRecyVItemBeans.add(
                MyHScrollRecyVItemBean(
                    Objects.requireNonNull(JNumber.formatBigNumKeepTwo("100000"))
                )
            )
            //变动股数
            myHScrollRecyVItemBeans.add(
                MyHScrollRecyVItemBean(
                    "增持",
                    JNumber.getColorByPrice(i.toString(), BaseApplication.context_language),
                    0,
                    "2.21",
                    JNumber.getColorByPrice(i.toString(), BaseApplication.context_language),
                    0,
                    1
                )
            )
            //持仓市值
            myHScrollRecyVItemBeans.add(
                MyHScrollRecyVItemBean("${mKeepTwoDecimal("123.258")}",
                    JNumber.getColorByPrice(i.toString(), BaseApplication.context_language),
                    0,
                    "${mKeepTwoDecimal("123.258")}%",
                    JNumber.getColorByPrice(i.toString(), BaseApplication.context_language),
                    isShowIcon = true
                )
            )
            // The name and the code both embed the index, so the row for i = -2 is named "名字-2"
            // with code "code-2".
            val stockListItemData = StockListItemData(
                "名字${i}",
                myHScrollRecyVItemBeans,
                "code${i}",
                true
            )
            // data is a property and is cleared at the start of each call, so every call leaves
            // the same five rows in the list.
            data.add(stockListItemData)
            // Starting at -2 and stopping before 3, the loop runs for -2, -1, 0, 1 and 2, giving
            // five rows.
            i++
        }
        return data
    }

}
