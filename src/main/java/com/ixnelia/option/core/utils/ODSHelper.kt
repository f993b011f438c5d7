/*
 * Converts the app's language setting into an ODSLanguageType code, for example setting 1 to EN's
 * 0. The value is recomputed on each read.
 */
package com.ixnelia.option.core.utils

import com.evdevan.comm.utils.language.LanguageUtil
import com.ixnelia.option.core.type.ODSLanguageType

object ODSHelper {

     val lang: Int
    get() {
        // 1: 英文, 2: 简体中文, 其余按繁体中文处理
        return when (LanguageUtil.getInstance().getLanguageType()) {
            1 -> ODSLanguageType.EN.lang
            2 -> ODSLanguageType.CHS.lang
            else -> ODSLanguageType.CHT.lang
        }
    }
}
