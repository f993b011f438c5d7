package com.ixnelia.option.core.protocol

import com.ixnelia.option.core.utils.ODSHelper
import org.json.JSONObject

/**
 * One ODS request: the verify id that its answer carries back, the code(s) it is about and its
 * query stext "ods.do?pkgtype=..&key=value..&lang=..". Null values are left out of the query.
 */
open class BaseODSRequestBean(var code: String, var verify: String) {

    var stext: String = ""

    fun setStext(vararg params: Pair<String, Any?>): BaseODSRequestBean {
        val builder = StringBuilder("ods.do?")
        params.filter { it.second != null }.forEach {
            builder.append(it.first).append("=").append(it.second).append("&")
        }
        builder.append("lang=").append(ODSHelper.lang)
        stext = builder.toString()
        return this
    }

    /** {"verify":v,"code":c,"stext":"ods.do?..."} */
    fun toParams(): String {
        val json = JSONObject()
        json.put("verify", verify)
        json.put("code", code)
        json.put("stext", stext)
        return json.toString()
    }
}
