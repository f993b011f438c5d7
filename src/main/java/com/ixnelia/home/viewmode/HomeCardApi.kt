/*
 * Starts the POST requests behind three home cards, each against the cloud server from
 * BaseService.mServerM, and hands back a Deferred that the caller awaits for the parsed bean of
 * that card.
 */
package com.ixnelia.home.viewmode

import com.drake.net.Post
import com.evdevan.comm.service.base.BaseService
import com.ixnelia.home.bean.HomeChatRoomList
import com.ixnelia.home.bean.HomeGetShowAppBrokerList
import com.ixnelia.home.bean.HomeGetShowAppEnterpriseList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

/**
 * The home cards' lists on the cloud host.
 */
object HomeCardApi {

    //首页卡片：券商研报和活动
    suspend fun getShowAppBrokerList(): Deferred<HomeGetShowAppBrokerList> = coroutineScope {
        Post<HomeGetShowAppBrokerList>("${BaseService.mServerM.cloudServer}/yellowpages/broker/getShowAppBrokerList")
    }

    //首页卡片：企业号
    suspend fun getShowAppEnterpriseList(): Deferred<HomeGetShowAppEnterpriseList> = coroutineScope {
        Post<HomeGetShowAppEnterpriseList>("${BaseService.mServerM.cloudServer}/yellowpages/enterprise/getShowAppEnterpriseList")
    }

    //首页卡片：交易圈 (the rooms the user joined first)
    suspend fun getHomeChatRoomList(uid: String): Deferred<HomeChatRoomList> = coroutineScope {
        Post<HomeChatRoomList>("${BaseService.mServerM.cloudServer}/jyq/chatroom/getHomeChatRoomList") {
            // Only this request carries a body: a JSON object holding the uid, sent as given, with
            // no check for an empty value.
            json("uid" to uid)
        }
    }
}
