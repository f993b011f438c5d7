package com.ixnelia.home.bean

import com.evdevan.comm.http.BaseResponseBean
import unnamed.ChatRoom

/**
 * Reply of /jyq/chatroom/getHomeChatRoomList: the trading-circle rooms shown as home cards.
 */
class HomeChatRoomList : BaseResponseBean() {
    var data: ArrayList<ChatRoom> = arrayListOf()
}
