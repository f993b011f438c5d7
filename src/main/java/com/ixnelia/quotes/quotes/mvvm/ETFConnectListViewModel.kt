/*
 * Turns ranked ETF quote rows from a socket ranking request into six-cell table rows with display
 * text and colours, and publishes them through LiveData. requstRDSData fetches one page of rows
 * and posts the raw RDSRankResponse to rdsResultData. A caller can then pass that response's list
 * back into ChangeToSotckListNeedData, together with a start position and a volume unit. That
 * method either overwrites slots of the already published list or, when nothing was published yet,
 * publishes the new rows. The header columns in topTitListData are in the same order as the cells
 * built for each row.
 */
package com.ixnelia.quotes.quotes.mvvm

import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUnitUtils
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.module.newstock.ViewUtils
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.OnRDSResponseSuccessErrorListener
import com.velverio.market.service.stockSocket.response.BaseRDSResponse
import com.velverio.market.service.stockSocket.response.RDSRankResponse
import com.velverio.market.util.getDp
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.bean.ETFConnectItemData
import com.ixnelia.quotes.quotes.bean.ETFConnectListBean
import com.ixnelia.quotes.quotes.bean.ShZPStockHeaderTitleEntity
import java.util.ArrayList

class ETFConnectListViewModel : BaseViewModel() {
    /**
     * 现价
     */
    val sortType_xj = 6

    /**
     * 成交量
     */
    val sortType_cjl = 7

    /**
     * 委比
     */
    val sortType_wb = 13

    /**
     * 涨跌幅
     */
    val sortType_zdf = 16

    /**
     * 量比
     */
    val sortType_lb = 17

    /**
     * 振幅
     */
    val sortType_zf = 19

    /**
     * getTopTitListData
     * @return ArrayList<IBaseTableViewHeaderItemEntity>
     */
    val  topTitListData:ArrayList<IBaseTableViewHeaderItemEntity> by lazy {
        // Six sortable headers, each 85dp wide, in the cell order used by getSotckListNeedData:
        // price, change, volume, amplitude, volume ratio, order ratio; only the change column
        // passes true as its third flag.
        arrayListOf<IBaseTableViewHeaderItemEntity>(
            ShZPStockHeaderTitleEntity(toStr(R.string.stock_xj), true, false, 0, sortType_xj, getDp(85)),
            ShZPStockHeaderTitleEntity(toStr(R.string.zhang_die_fu), true, true, 0, sortType_zdf,getDp(85)),
            ShZPStockHeaderTitleEntity(toStr(R.string.stock_cjl), true, false, 0, sortType_cjl,getDp(85)),
            ShZPStockHeaderTitleEntity(toStr(R.string.stock_zf), true, false, 0, sortType_zf,getDp(85)),
            ShZPStockHeaderTitleEntity(toStr(R.string.stock_lb), true, false, 0, sortType_lb,getDp(85)),
            ShZPStockHeaderTitleEntity(toStr(R.string.stock_wb), true, false, 0, sortType_wb,getDp(85)))
    }

    /**
     * One detached TextView is reused as a colour calculator: ViewUtils.setXJRedGreenColor styles
     * it and currentTextColor is read back at once, so rows are coloured strictly one after
     * another.
     */
    private val tv = TextView(BaseApplication.baseContext)
    /**
     * 个股完整列表数据
     */
    private val etfConnectListData: MutableLiveData<ArrayList<IBaseTableViewItemEntity>> by lazy {
        MutableLiveData()
    }

    private fun getSotckListNeedData(needChangeData:ArrayList<RDSRankResponse.StextBean.ListBean>,
                                     unit:String): ArrayList<IBaseTableViewItemEntity> {
        val allData = ArrayList<IBaseTableViewItemEntity>()
        needChangeData.forEach {
            // This is a var because the else branch below can replace it with the default colour.
            var zdfColor = JNumber.getColorByPrice(it.zdf,BaseApplication.baseContext)
            val defaultColor = if (BaseConfig.IS_NIGHT_SKIN)
                BaseApplication.baseContext.getResources().getColor(R.color.color_CCCCCC)
            else BaseApplication.baseContext.getResources().getColor(R.color.jyb_base_color_333)
            // The price colour needs code, price and wsdata.zs all present; for example a row with
            // an empty zs gets the default colour for both the price and the change cells.
            val xjColor = if(!TextUtils.isEmpty(it.code) && !TextUtils.isEmpty(it.xj) && !TextUtils.isEmpty(it.wsdata?.zs)) {
                ViewUtils.setXJRedGreenColor(tv, it.code, it.xj, it.wsdata.zs)
                tv.currentTextColor
            }else {
                // without a price the change column also falls back to the default text colour
                zdfColor = defaultColor
                defaultColor
            }
            // The second argument is the display code from StockUtil.getStockCode, or "--" when
            // the code is empty.
            allData.add(ETFConnectItemData(toNotNullText(it.code,false),
            if (!TextUtils.isEmpty(it.code)) StockUtil.getStockCode(it.code) else "--",
            toNotNullText(it.name,false),it.type,
            arrayListOf<IBaseTableViewMoveItemContentEntity>(
                ETFConnectListBean(getXJPrice(it.code, it.xj), xjColor),
                ETFConnectListBean(toNotNullText(JNumber.isAddJiaTag(it.zdf),true).toString(),
                    zdfColor),
                ETFConnectListBean(getZlData(it.wsdata?.zl,unit), defaultColor),
                ETFConnectListBean(toNotNullText(it.wsdata?.zf), defaultColor),
                ETFConnectListBean(toNotNullText(it.wsdata?.lb,false), defaultColor),
                ETFConnectListBean(toNotNullText(it.wsdata?.wb), defaultColor))))}
        return allData
    }

    fun ChangeToSotckListNeedData(oldData:ArrayList<RDSRankResponse.StextBean.ListBean>,
                                start_position:Int,unit:String){
       // An empty input list publishes nothing and leaves the current value untouched.
       if (!oldData.isEmpty()){
           val newData = getSotckListNeedData(oldData,unit)
           // With a list already published, new rows are written in place from start_position;
           // rows past the end are dropped, e.g. size 40, start 30 and 20 rows replace indices 30
           // to 39 and discard the last 10.
           etfConnectListData.value?.let {
               var i = 0
               newData.forEach { entity ->
                   etfConnectListData.value?.let { list ->
                       if (i +  start_position < list.size) list[ i +  start_position] = entity
                   }
                   i++
               }
               // The same list instance is posted again so that observers are notified of the
               // in-place changes.
               etfConnectListData.postValue(etfConnectListData.value)
           }?:apply {
               // With no list yet, start_position is ignored and the new rows become the whole
               // list.
               etfConnectListData.postValue(newData)
           }
       }
    }

    fun getXJPrice(code: String?, xj: String?): String {
        return if (TextUtils.isEmpty(code) || TextUtils.isEmpty(xj)) {
            ("--")
        } else {
            // The price string is parsed with toFloat, so a non-numeric value throws
            // NumberFormatException.
            StockUnitUtils.getStockPriceUnit(code!!, xj!!.toFloat())
        }
    }

    fun getZlData(zl: String?,unit: String): String {
        // Empty input, "null" in any letter case, or "--" all show "--"; any other value is
        // shortened by JNumber.formatBigNumKeepTwo and gets the unit appended.
        return if (TextUtils.isEmpty(zl)
            || zl?.uppercase().equals("NULL") || zl .equals("--")
        ) {
            "--"
        }else {
            JNumber.formatBigNumKeepTwo(zl).let {
                "${it}${unit}"
            }
        }
    }

    /**
     * Returns "--" for null, empty or "null" in any case; otherwise the text itself, with "%"
     * appended when percentage is true, e.g. "1.5" becomes "1.5%".
     */
    fun toNotNullText(text: String?, percentage: Boolean = true):String{
        return if (TextUtils.isEmpty(text) || text?.uppercase().equals("NULL")) {
            "--"
        }else {
            if (percentage){
                if (text?.uppercase().equals("NULL")){
                    "${text}"
                }else{
                    "${text}%"
                }
            } else {
                "${text}"
            }
        }
    }
    /**
     * 观察实时数据表格数据
     * @return LiveData<ArrayList<IBaseTableViewItemEntity>>
     */
    fun getEtfConnectListData_2(): LiveData<ArrayList<IBaseTableViewItemEntity>> = etfConnectListData

    private val rdsResultData: MutableLiveData<RDSRankResponse> by lazy { MutableLiveData<RDSRankResponse>() }

    fun getRdsResultData_2(): LiveData<RDSRankResponse> = rdsResultData

    fun requstRDSData(security: String,code:Int,asc:Int,start: Int) {
        // Asks for 20 rows from offset start; security, code and asc are passed through unchanged
        // and the other arguments are fixed.
        RDSRequestUtils.getInstance().requestHKETFData("etfcc",security,0,code,asc,20,"zdf",start,
            1,1,0,object:OnRDSResponseSuccessErrorListener{
                override fun onSuccess(baseRDSResponse: BaseRDSResponse?) {
                    // postValue is used because the callback is not assumed to run on the main
                    // thread.
                    rdsResultData.postValue(baseRDSResponse as RDSRankResponse);
                }

                override fun onFailure(msg: String?) {

                }
            })
    }

}
