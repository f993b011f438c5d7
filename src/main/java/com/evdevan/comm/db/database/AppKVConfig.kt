/*
 * Settings held in the app_config MMKV store through serial() delegates, so each property reads
 * and writes MMKV on access. getAllKey logs every key in that store.
 */
package com.evdevan.comm.db.database

import com.apkfuns.logutils.LogUtils
import com.drake.serialize.serialize.serial
import com.evdevan.comm.db.bean.NewsReadStateEntity
import com.evdevan.comm.db.bean.PushMessageEntity
import com.evdevan.comm.db.bean.UpdateMessageBean
import com.tencent.mmkv.MMKV
import unnamed.MMKVConfig

@MMKVConfig(mmapID = "app_config")
object AppKVConfig {

    private var name: String? by serial()

    /**
     * Both strings are passed to serial() as given.
     */
    private var simple: String? by serial("默认值", "自定义键名")
    fun getAllKey() {
        LogUtils.d(MMKV.mmkvWithID("app_config").allKeys())
    }
    /**
     * 新闻资讯阅读状态
     */
    var newsReadStateList: List<NewsReadStateEntity> by serial(emptyList())


    var pushMessageList: List<PushMessageEntity> by serial(emptyList())


    var updateMessageBeanList: List<UpdateMessageBean> by serial(emptyList())
}
