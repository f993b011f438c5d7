package com.ixnelia.home.bean

import unnamed.ChatRoom

/**
 * One home card: a trading-circle room, a broker's report or activity, or an enterprise's post
 * (exactly one of the three is set); title and content are what the card shows before the room's
 * own texts.
 */
class HomeCardTypeBean(
    var chatRoom: ChatRoom? = null,
    var homeBroker: HomeGetShowAppBrokerList.Data? = null,
    var homeEnterprise: HomeGetShowAppEnterpriseList.Data? = null
) {
    var title: String = ""
    var content: String = ""

    val cardType: Int
        get() = when {
            chatRoom != null -> TYPE_CHAT_ROOM
            homeBroker != null -> TYPE_BROKER
            else -> TYPE_ENTERPRISE
        }

    companion object {
        const val TYPE_CHAT_ROOM = 301
        const val TYPE_BROKER = 302
        const val TYPE_ENTERPRISE = 303
    }
}
