package com.ixnelia.quotes.ark.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.utils.JDate
import com.velverio.market.module.newstock.mvvm.BaseViewModel
import com.velverio.market.util.changeToFloat
import com.velverio.market.util.getDp
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.ark.response.ARKSubscriptionsList
import com.ixnelia.quotes.ark.response.SubscriptionsResult
import com.ixnelia.quotes.quotes.bean.ShZPStockHeaderTitleEntity

/**
 * ViewModel for the ARK subscription screen: network calls run inside scopeNetLife and push their
 * results into two LiveData streams, which the UI reads through the read-only getters.
 */
class ARKMySubscriptionsViewModel:BaseViewModel() {



    //获取列表
    private val arkSubscriptionsList by lazy { MutableLiveData<ARKSubscriptionsList.Data>() }
    /**
     * Emits the list data after it has been sorted on the client, or null when the request throws
     * or the response carries no data.
     */
    fun getARKSubscriptionsList(): LiveData<ARKSubscriptionsList.Data> = arkSubscriptionsList

    //获取订阅结果
    private val subscriptionsResult by lazy { MutableLiveData<SubscriptionsResult>() }
    /**
     * Emits each subscribe or unsubscribe response tagged with the row it came from; a default
     * SubscriptionsResult is posted instead when the request throws.
     */
    fun getSubscriptionsResult(): LiveData<SubscriptionsResult> = subscriptionsResult


    /**
     * 订阅&取消订阅
     * [stockCode]  标的代码
     * [event]  订阅事件类型
     * [uid]  用户ID
     * [itemPositon]  行号
     *
     */
    fun changeSubscribe(stockCode: String,event: Int,uid: String,itemPositon:Int){
       // The endpoint is built from the cloud server base on every call, and subscribeType is
       // always sent as 1.
       val USER_DATE=BaseService.mServerM.getCloudServer() + "/member/subscribe/userSubscribe"
         scopeNetLife {
            try {
                val result=Get<SubscriptionsResult>( USER_DATE){
                    param("event",event)
                    param("stockCode",stockCode)
                    param("userId",uid)
                    param("subscribeType",1)
                }.await()
                // Copies the caller's row index onto the response so observers can tell which row
                // the result belongs to.
                result.itemPositon=itemPositon;
                subscriptionsResult.value=result;
            }catch (e:Exception){
                e.message
                // Posting an empty result means observers still get a response after a failure;
                // the exception message itself is discarded.
                subscriptionsResult.postValue(SubscriptionsResult())
            }
        }
    }


    /**
     * 查询订阅列表
     * [uid]  用户ID
     * [sortType]  0作用时间，1最新持仓占比，2最新持仓数量
     * [sortField]  0：倒序 1：顺序
     *
     */
    fun getSubscription(uid: String,sortType:Int,sortField:Int){
        scopeNetLife {
            try {
                // Only userId goes to the server; sortType and sortField are applied afterwards by
                // sortCompareList, so a re-sort means a new request.
                val result=Get<ARKSubscriptionsList>(BaseService.mServerM.getCloudServer() + "/arkTracking/ark/getUserSubscribeArk"){
                    param("userId",uid)
                }.await()

                sortCompareList(result.data,sortType,sortField)
            }catch (e:Exception){
                e.message
                arkSubscriptionsList.postValue(null);
            }
        }

    }


    //列表表头数据
    fun getTopTitListData(isHk:Boolean=false): ArrayList<IBaseTableViewHeaderItemEntity>{

        var data = ArrayList<IBaseTableViewHeaderItemEntity>()

        // Each sortable header carries the same sort-type constant that sortCompareList matches
        // on: 0 for date, 1 for proportion, 3 of them in all with 2 for shares; widths are
        // converted with getDp.
        var  h0 = ShZPStockHeaderTitleEntity(toStr(R.string.ding_yue_date),true,true,0,DATE_SORTTYPE_DOWN,getDp(95))


        var  h1 = ShZPStockHeaderTitleEntity(toStr(R.string.trade_chicangshizhi)+"\n"+toStr(R.string.ark_hold_zhanbi),true,false,0,PROPORTION_SORTTYPE_DOWN,getDp(107))
        h1.gravity = 0

        // Built with only a title and width, so this trading-direction column carries no sort
        // type.
        var  h2 = ShZPStockHeaderTitleEntity(toStr(R.string.jing_yi_ri_zhu_dong_jiao_yi_fang_xiang),colwidth = getDp(124))

        var  h3 = ShZPStockHeaderTitleEntity(toStr(R.string.ark_gushu),true,false,0,NUMBER_SORTTYPE_DOWN,getDp(112))

        // The order of these adds fixes the left-to-right column order.
        data.add(h0)
        data.add(h1)
        data.add(h2)
        data.add(h3)


        return data
    }





    /**
     * [sortType]  0作用时间，1最新持仓占比，2最新持仓数量
     * [sortDir]  0：倒序 1：顺序
     *
     */
    fun sortCompareList(listdata: ARKSubscriptionsList.Data?,sortType:Int,sortDir:Int){
        // A null Data posts null; a null inner list posts the Data unsorted; otherwise the list is
        // sorted in place and the whole Data object is posted.
        if(listdata!=null) {
            var list = listdata!!.arkUserSubscribeVos
            if(list!=null)
            list!!?.sortWith(Comparator<ARKSubscriptionsList.ArkUserSubscribeVo> { name1: ARKSubscriptionsList.ArkUserSubscribeVo, name2: ARKSubscriptionsList.ArkUserSubscribeVo ->
                var name1s=0f;
                var name2s=0f;

                //作用时间
                if(sortType==DATE_SORTTYPE_DOWN){
                    // Both creation times are parsed with the same pattern, so they are compared
                    // as parsed dates.
                    val name1Date =JDate.getFormatDate(name1!!.createTime,"yyyy-MM-dd HH:mm:ss")
                    val name2Date =JDate.getFormatDate(name2!!.createTime,"yyyy-MM-dd HH:mm:ss")

                    //倒序
                    if(sortDir==HK_SORT_TYPE_DESC){
                        return@Comparator name2Date.compareTo(name1Date)
                    }

                    return@Comparator name1Date.compareTo(name2Date)
                }else{
                    //最新持仓占比
                    if(sortType==PROPORTION_SORTTYPE_DOWN){
                        name1s =name1!!.value.changeToFloat()
                        name2s =name2!!.value.changeToFloat()
                    }else{
                        //最新持仓数量
                         if(sortType==NUMBER_SORTTYPE_DOWN){
                             name1s =name1!!.shares.changeToFloat()
                             name2s =name2!!.shares.changeToFloat()

                        }
                    }

                     //倒序
                    if(sortDir==HK_SORT_TYPE_DESC){
                        return@Comparator name2s.compareTo(name1s)
                    }
                    return@Comparator  name1s.compareTo(name2s)
                }

              })
            arkSubscriptionsList.postValue(listdata)
        }else{
            arkSubscriptionsList.postValue(null);
        }

    }

    /**
     * These sort-type codes match the sortType values described on getSubscription.
     */
    var DATE_SORTTYPE_DOWN=0//订阅时间
        private set
    val PROPORTION_SORTTYPE_DOWN=1//最新持仓占比
    val NUMBER_SORTTYPE_DOWN=2//最新持仓数量

    /**
     * Only 0 is checked as descending, so every other value, not just 1, sorts ascending.
     */
    var HK_SORT_TYPE_DESC=0//排序：倒序
        private set
    val HK_SORT_TYPE_ASC=1//排序：升序

}
