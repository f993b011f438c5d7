/*
 * Requests an option ranking page over the ODS socket, publishes the response payload, and turns
 * its item list into table rows for one of three column layouts. getOptionRankList builds the
 * request inside viewModelScope and sends it once ODSSocketClientManager.connect hands back a
 * client. sendRankRequest posts the payload to mOptionRankResponseData and passes a non-empty list
 * on to changeData. changeData formats each item into coloured cells and posts the rows to mlist.
 * The type value (1, 2 or 3) must match the header list the screen shows, topTitListData1, 2 or 3,
 * so that cells line up with their columns.
 */
package com.ixnelia.quotes.option.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.getDp
import com.velverio.market.util.toDoubleOrDefault
import com.velverio.market.util.toFloatDefault
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.ixnelia.option.core.protocol.BaseODSRequestProtocol
import com.ixnelia.option.core.response.ODSMarketDynamicDataResponse
import com.ixnelia.option.core.response.OptionRankResponse
import com.ixnelia.option.core.socket.ODSSocketClientManager
import com.ixnelia.option.core.utils.ODSRequestUtils
import com.ixnelia.quotes.R
import com.ixnelia.quotes.quotes.bean.OptionRankListBean
import com.ixnelia.quotes.quotes.bean.ShZPStockHeaderTitleEntity
import com.ixnelia.quotes.quotes.bean.response.OptionRankItemData
import kotlinx.coroutines.launch
import unnamed.ResponseCallback

class USOptionRankFragmentViewModel : BaseViewModel() {

    /**
     * The whole row list is replaced on each changeData call. postValue is used, so it can be set
     * from the response callback regardless of thread.
     */
    val mlist: MutableLiveData<ArrayList<IBaseTableViewItemEntity>> by lazy {
        MutableLiveData<ArrayList<IBaseTableViewItemEntity>>()
    }

    /**
     * Set whenever a response carries a data object, even when its list is empty or missing.
     */
    val mOptionRankResponseData:MutableLiveData<OptionRankResponse.Datadata> by lazy {
        MutableLiveData<OptionRankResponse.Datadata>()
    }

    val mMarketDynamicData:MutableLiveData<ODSMarketDynamicDataResponse.Datadata> by lazy {
        MutableLiveData<ODSMarketDynamicDataResponse.Datadata>()
    }

    /**
     * Header for type 1, with columns cjl, pccjlb, ccl, pccclb, yhbdl, xj, zdf. This order must
     * match the cell order built in changeData case 1. The list is lazy, so it is built after the
     * constructor has assigned the sortType_* fields declared below; built eagerly, it would read
     * them as 0.
     */
    val topTitListData1: ArrayList<IBaseTableViewHeaderItemEntity> by lazy {
        arrayListOf<IBaseTableViewHeaderItemEntity>(
            ShZPStockHeaderTitleEntity(toStr(R.string.qiquanchengjiaoliang), true, true, 0, sortType_cjl, getDp(90),12f),
            ShZPStockHeaderTitleEntity(toStr(R.string.putcallchengjiaobi2), true, false, 0, sortType_putcallcjlb, getDp(90),12f,true),
            ShZPStockHeaderTitleEntity(toStr(R.string.qiquanchicangliang), true, false, 0,sortType_ccl,  getDp(90),12f,true),
            ShZPStockHeaderTitleEntity(toStr(R.string.putcallchicangliangbi2), true, false, 0, sortType_putcallcclb,  getDp(90),12f,true),
            ShZPStockHeaderTitleEntity(toStr(R.string.yinhanbodonglv), true, false, 0, sortType_yhbdl, getDp(90),12f,true),
            ShZPStockHeaderTitleEntity(toStr(R.string.zui_xin_jia), true, false, 0, sortType_xj, getDp(90),12f,true),
            ShZPStockHeaderTitleEntity(toStr(R.string.zhang_die_fu), true, false, 0, sortType_zdf, getDp(90),12f,true)
        )
    }

    /**
     * Header for type 2, with columns ccl, pccclb, cjl, pccjlb, yhbdl, xj, zdf. This matches
     * changeData case 2.
     */
    val topTitListData2: ArrayList<IBaseTableViewHeaderItemEntity> by lazy {
        arrayListOf<IBaseTableViewHeaderItemEntity>(
                       ShZPStockHeaderTitleEntity(toStr(R.string.qiquanchicangliang), true, true, 0, sortType_ccl, getDp(90),12f),
                       ShZPStockHeaderTitleEntity(toStr(R.string.putcallchicangliangbi2), true, false, 0, sortType_putcallcclb, getDp(90),12f,true),
                       ShZPStockHeaderTitleEntity(toStr(R.string.qiquanchengjiaoliang), true, false, 0, sortType_cjl, getDp(90),12f,true),
                       ShZPStockHeaderTitleEntity(toStr(R.string.putcallchengjiaobi2), true, false, 0, sortType_putcallcjlb, getDp(90),12f,true),
                       ShZPStockHeaderTitleEntity(toStr(R.string.yinhanbodonglv), true, false, 0, sortType_yhbdl, getDp(90),12f,true),
                       ShZPStockHeaderTitleEntity(toStr(R.string.zui_xin_jia), true, false, 0, sortType_xj, getDp(90),12f,true),
                       ShZPStockHeaderTitleEntity(toStr(R.string.zhang_die_fu), true, false, 0, sortType_zdf, getDp(90),12f,true)
        )
    }

    /**
     * Header for type 3 has six columns, zjcl, cjl, ccl, yhbdl, xj, zdf, matching changeData case
     * 3.
     */
    val topTitListData3: ArrayList<IBaseTableViewHeaderItemEntity> by lazy {
        arrayListOf<IBaseTableViewHeaderItemEntity>(
                ShZPStockHeaderTitleEntity(toStr(R.string.qiquanzengjiancang), true, true, 0,sortType_zjcl, getDp(90),12f),
                ShZPStockHeaderTitleEntity(toStr(R.string.qiquanchengjiaoliang), true, false, 0, sortType_cjl, getDp(90),12f,true),
                ShZPStockHeaderTitleEntity(toStr(R.string.qiquanchicangliang), true, false, 0, sortType_ccl, getDp(90),12f,true),
                ShZPStockHeaderTitleEntity(toStr(R.string.yinhanbodonglv), true, false, 0, sortType_yhbdl, getDp(90),12f,true),
                ShZPStockHeaderTitleEntity(toStr(R.string.zui_xin_jia), true, false, 0, sortType_xj, getDp(90),12f,true),
                ShZPStockHeaderTitleEntity(toStr(R.string.zhang_die_fu), true, false, 0, sortType_zdf, getDp(90),12f,true)
        )
    }

    /**
     * Sort ids stored in the header entities. Each column carries its own id, so two headers that
     * list the same columns in a different order still share ids.
     */
    val  sortType_xj: Int = 8
    val  sortType_cjl:Int = 9
    val sortType_dqrq = 305
    val sortType_zdf :Int= 11
    val sortType_ccl:Int =81
    val sortType_yhbdl :Int=80
    val sortType_putcallcjlb :Int=1000
    val sortType_putcallcclb:Int =1001
    val sortType_zjcl:Int =1003
    val  sortType_jcl :Int=1004

    /**
     * Builds a fresh list on every call, so a list already posted is never mutated afterwards. For
     * example, type 3 with two items posts two rows of six cells each. A type outside 1 to 3 adds
     * no rows and posts an empty list.
     */
    fun  changeData(type:Int,list:List<OptionRankResponse.ItemData>){
        val  mList = arrayListOf<IBaseTableViewItemEntity>()

        // Chosen once per call from the skin flag and shared by every cell except zdf.
        val textColor: Int = if(BaseConfig.IS_NIGHT_SKIN)
            BaseApplication.baseContext.resources.getColor(R.color.color_CCCCCC)
        else
            BaseApplication.baseContext.resources.getColor(R.color.jyb_base_color_333)
        list?.forEachIndexed({index, itemData ->

            val cangliangColor: Int = JNumber.getColorByPrice(itemData.zdf, BaseApplication.baseContext)

            // Numeric strings are converted with 0f or 0.0 given as the default, then formatted.
            // xj formatting also takes the item code.
            val xj = OptionRankListBean(
                ReportBase.formatPrice(itemData.code, itemData.xj.toFloatDefault(0f)), textColor)
            val zdf = OptionRankListBean(
                StockUtil.formatValueZDF(itemData.zdf.toFloatDefault(0f)),
              cangliangColor)
            val dqrq = OptionRankListBean(
                itemData.dqrq,
                  textColor
            )
            val cjl = OptionRankListBean(
                StockUtil.formatValueWithUnitNoFloat(itemData.cjl.toDoubleOrDefault(0.0)),
            textColor
            )
            val ccl = OptionRankListBean(
                StockUtil.formatValueWithUnitNoFloat( itemData.ccl.toDoubleOrDefault(0.0)),
                textColor
            )
            val zcl = OptionRankListBean(
                StockUtil.formatValueWithUnitNoFloat(  itemData.zcl.toDoubleOrDefault(0.0)),
                textColor
            )
            val zjcl = OptionRankListBean(
                StockUtil.formatValueWithUnitNoFloat( itemData.zjcl.toDoubleOrDefault(0.0)),
                textColor
            )
            val jcl = OptionRankListBean(
                StockUtil.formatValueWithUnitNoFloat(itemData.jcl.toDoubleOrDefault(0.0)),
                textColor
            )
            // The two ratio cells show the response strings unchanged, with no numeric formatting.
            val pccjlb = OptionRankListBean(
                itemData.pccjlb,
               textColor
            )
            val pccclb = OptionRankListBean(
                itemData.pccclb,
                   textColor
            )
            // Only a percent sign is appended; the value itself is not reformatted.
            val yhbdl = OptionRankListBean(
                itemData.yhbdl+"%",
                    textColor
            )
            // Chooses which built cells become a row and in what order. Cells left out of a layout
            // are built but discarded.
            when(type){
                1->{
                    val optionRankItemData = OptionRankItemData(
                            itemData.code,
                            itemData.name,
                            arrayListOf(
                                cjl,
                                pccjlb, ccl, pccclb, yhbdl, xj, zdf)
                    )
                    mList.add(optionRankItemData)
                }
                2->{
                    val optionRankItemData = OptionRankItemData(
                            itemData.code,
                            itemData.name,
                            arrayListOf( ccl,
                                pccclb,cjl, pccjlb,  yhbdl, xj, zdf)
                    )
                    mList.add(optionRankItemData)
                }
                3->{
                    val optionRankItemData = OptionRankItemData(
                            itemData.code,
                            itemData.name, arrayListOf( zjcl,cjl, ccl, yhbdl, xj, zdf)
                    )
                    mList.add(optionRankItemData)
                }
            }
        })
        // Posts the rows as a single value, so observers see the complete table at once rather
        // than row by row.
        mlist.postValue(mList)
    }


    fun  getStatus(){

    }

    /**
     * sortid, asc, start and count go straight into the request protocol. type is never sent; it
     * is only carried through to choose the row layout when the response arrives. The protocol is
     * built before connecting, and the send happens inside the connect callback using the client
     * it supplies.
     */
    fun  getOptionRankList(type: Int,sortid:Int, asc:Int, start:Int, count:Int){
        viewModelScope.launch {
          val  baseODSRequestProtocol: BaseODSRequestProtocol =
          ODSRequestUtils.getOptionRankProtocol(sortid, asc, start, count)
            ODSSocketClientManager.connect{
                sendRankRequest(baseODSRequestProtocol,this@USOptionRankFragmentViewModel,type,it)
            }

        }
    }


    /**
     * viewModel is always passed in as this@USOptionRankFragmentViewModel, so the LiveData being
     * written belongs to this same instance.
     */
    private fun  sendRankRequest(baseODSRequestProtocol: BaseODSRequestProtocol, viewModel: USOptionRankFragmentViewModel,type: Int,client_:ODSSocketClientManager){
        client_.sendRequestCallBack<OptionRankResponse>(baseODSRequestProtocol, object : ResponseCallback<OptionRankResponse?>() {
            override fun onSuccess(t: OptionRankResponse?) {
                // The payload is posted before the list check, so observers of
                // mOptionRankResponseData are updated even for an empty page.
                t?.stext?.data?.let {
                    viewModel.mOptionRankResponseData.postValue(it)
                }

                // Rows are rebuilt only for a non-empty list. An empty or missing list leaves the
                // previous mlist value in place.
                if(t?.stext?.data?.list?.isNotEmpty() == true){
                    // The empty-list fallback is never reached, because the condition above
                    // already ensured the list is non-empty.
                    viewModel.changeData(type,t?.stext?.data?.list ?: arrayListOf<OptionRankResponse.ItemData>())
                }
            }
            // Nothing is posted on failure, so both LiveData fields keep their last values.
            override fun onFailure(failure: String?) {
                super.onFailure(failure)
            }
        })
    }
}
