/*
 * Wraps the home module's HTTP endpoints. Each suspend function issues one Net Get or Post against
 * the cloudServer base URL and returns a Deferred of the bean Net parses the response into. Each
 * function opens its own coroutineScope, and coroutineScope waits for its children, so the call
 * suspends until the request finishes and the returned Deferred is already complete. The object
 * holds no state, and the calls need no set order.
 */
package com.ixnelia.home.viewmode

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.response.ResponseAdlist
import com.ixnelia.home.bean.BrokerHoldRankData
import com.ixnelia.home.bean.BrokerTransactionData
import com.ixnelia.home.bean.DynamicBarData
import com.ixnelia.home.bean.FollowStatusData
import com.ixnelia.home.bean.HomeDynamicItemData
import com.ixnelia.home.bean.HomeInstitutionNumberEntity
import com.ixnelia.home.bean.ListFollowStatusData
import com.ixnelia.home.bean.ResponseMyFocusList
import com.ixnelia.home.response.ResponseMyFollowData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

object HomeInstitutionNumberApi {

    //获取跟踪的机构
    suspend fun requestMySubscribedListData(uid: String, pageNum: Int, pageSize: Int): Deferred<ResponseMyFollowData> = coroutineScope {
        // The body is a JSON object, and the paging values are sent without any range check.
        Post<ResponseMyFollowData>("${BaseService.mServerM.cloudServer}/yellowpages/follow/followList") {
            json(
                "uid" to uid,
                "pageNum" to pageNum,
                "pageSize" to pageSize
            )
        }
    }

    //获取广告数据
    suspend fun sendADRequest(isGetCache: Boolean): Deferred<ResponseAdlist> = coroutineScope {
        Get<ResponseAdlist>("${BaseService.mServerM.cloudServer}/dc/api/newcontentflow") {
            param("position", "SCTY_888")
            setCacheKey("newcontentflow")
            // When isGetCache is true, Net first reads the entry under the key "newcontentflow"
            // and goes to the network only if that read fails. When it is false, the request
            // always goes out and its result overwrites that entry, so both modes share one cache
            // slot.
            setCacheMode(if (isGetCache) CacheMode.READ_THEN_REQUEST else CacheMode.WRITE)
        }
    }

    //获取最新机构数据
    suspend fun requestOrgRecommendList(pageNum: Int, pageSize: Int, isResearchReport: Boolean = false): Deferred<HomeInstitutionNumberEntity> = coroutineScope {
        Post<HomeInstitutionNumberEntity>("${BaseService.mServerM.cloudServer}/yellowpages/information/infoList") {
            json(
                "pageNum" to pageNum,
                "pageSize" to pageSize,
                "isResearchReport" to isResearchReport
            )
        }
    }

    //获取最新机构点赞行为数据
    suspend fun requestWeetLikeRecord(enterpriseCode: String, newId: String, uid: String): Deferred<HomeInstitutionNumberEntity> = coroutineScope {
        Post<HomeInstitutionNumberEntity>("${BaseService.mServerM.cloudServer}/yellowpages/information/likeOrNo") {
            // The Kotlin parameter newId is sent under the JSON key "newsId", so the names differ
            // between caller and server.
            json(
                "enterpriseCode" to enterpriseCode,
                "newsId" to newId,
                "uid" to uid
            )
        }
    }

    //获取重点号待办首页基础数据
    suspend fun requestMyFocusListData(uid: String): Deferred<ResponseMyFocusList> = coroutineScope {
        Post<ResponseMyFocusList>("${BaseService.mServerM.cloudServer}/yellowpages/information/infoFollowList") {
            json("uid" to uid)
        }
    }

    //关注重点号信息流
    suspend fun requestSetFollowStatusData(brokerId: List<Int>, uid: String, action: Int = 1): Deferred<FollowStatusData> = coroutineScope {
        Post<FollowStatusData>("${BaseService.mServerM.cloudServer}/yellowpages/follow/followOrg") {
            json(
                "submissionOrgList" to brokerId,
                "followState" to action,
                "uid" to uid
            )
        }
    }

    //获取我的重点号信息流关注状态
    suspend fun getInformationStreamAttentionState(dynamicListNewIds: List<ListFollowStatusData.Data>): Deferred<ListFollowStatusData> =
        coroutineScope {
            Post<ListFollowStatusData>("${BaseService.mServerM.cloudServer}/yellowpages/follow/checkFollowState") {
                // The Data items are serialized as the submissionOrgList array, unchanged.
                json("submissionOrgList" to dynamicListNewIds)
            }
        }

    //获取重点号广播栏信息
    suspend fun requestDynamicBarData(): Deferred<DynamicBarData> = coroutineScope {
        // Sends a POST with no body or parameters.
        Post<DynamicBarData>("${BaseService.mServerM.cloudServer}/yellowpages/dynamic/openBroadcastingOrg")
    }

    //获取重点号数据
    suspend fun getDynamicOperation(newIds: List<String>, uid: String): Deferred<HomeDynamicItemData> = coroutineScope {
        Post<HomeDynamicItemData>("${BaseService.mServerM.cloudServer}/yellowpages/dynamic/selectNewRecord") {
            json(
                "enterpriseCodeList" to newIds,
                "selectDate" to "",
                "selectType" to 0,
                "uid" to uid
            )
        }
    }

    //获取重点号热度排行
    suspend fun getBrokerHoldRank(sortField: Int = 1, sortType: Int = 2): Deferred<BrokerHoldRankData> = coroutineScope {
        Post<BrokerHoldRankData>("${BaseService.mServerM.cloudServer}/yellowpages/broker/GetBrokerHoldRank") {
            // customDate is always empty. The sort defaults of 1 and 2 match getBrokerTransaction,
            // which sends no customDate.
            json(
                "customDate" to "",
                "sortField" to sortField,
                "sortType" to sortType
            )
        }
    }

    //获取重点号交易趋势
    suspend fun getBrokerTransaction(sortField: Int = 1, sortType: Int = 2): Deferred<BrokerTransactionData> = coroutineScope {
        Post<BrokerTransactionData>("${BaseService.mServerM.cloudServer}/yellowpages/broker/BrokerTransaction") {
            json(
                "sortField" to sortField,
                "sortType" to sortType
            )
        }
    }
}
