/*
 * Holds two process-wide mutable theme flags: night skin is off and 红涨绿跌 is on by default.
 * setNightSkinAndHZLD updates both together.
 */
package com.evdevan.comm.base.config

/**
 * 应用主题相关配置类
 * 包含夜间模式、皮肤等UI相关设置
 */
object BaseAppThemeConfig {
    /**
     * 记录是否为夜间模式
     */
    var IS_NIGHT_SKIN = false

    /**
     * 记录是否为红涨绿跌
     */
    var IS_HZLD = true

    fun setNightSkinAndHZLD(isNightSkin: Boolean, isHZLD: Boolean) {
        IS_NIGHT_SKIN = isNightSkin
        IS_HZLD = isHZLD
    }
}
