/*
 * Reads the identity fields from JYB_User on every call, so a login or logout shows up on the next
 * read.
 */
package com.ixnelia.core.data.watchlist.api

import android.text.TextUtils
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.utils.shareprefe.JYB_User

/**
 * 自选股接口所需的当前用户身份: 未登录时均为空串。
 * master_id 为绑定的主账号, 未绑定时即为用户本身。
 */
object WatchListInfoManager {

    private fun user() = JYB_User.getInstance(BaseApplication.baseContext)

    fun getUserId(): String = user().uid ?: ""

    fun getMasterId(): String {
        val bindUid = user().bindUid
        return if (TextUtils.isEmpty(bindUid)) getUserId() else bindUid
    }

    fun getToken(): String = user().session ?: ""
}
