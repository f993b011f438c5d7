/*
 * Holds the fields of one ODS push request and turns them into JSON text with toParams. All
 * properties are mutable, so the text reflects their values at the moment of the call.
 */
package com.ixnelia.option.core.protocol

import org.json.JSONObject

/**
 * A push subscription (typeSubscribe 1) or its end (2) for comma-joined codes and fields.
 */
open class BaseODSPushBean(
    var verify: String, var code: String, var typeSubscribe: Int, var fields: String? = null,
    var msgtype: Int = 1, var trade: Int? = null, var books: Int? = null
) {

    /** {"verify":v,"stext":{"subscribe":{"type":t,"code":c,"fields":f,"trade":t,"books":b}}} */
    fun toParams(): String {
        val value = JSONObject()
        value.put("type", typeSubscribe)
        value.put("code", code)
        // On Android's JSONObject, putting a null value removes the key, so a null fields is left
        // out, like an unset trade or books below.
        value.put("fields", fields)
        if (trade != null) {
            value.put("trade", trade)
        }
        if (books != null) {
            value.put("books", books)
        }
        val json = JSONObject()
        json.put("verify", verify)
        // msgtype sits at the top level beside verify, and is 1 unless set.
        json.put("msgtype", msgtype)
        json.put("stext", JSONObject().put("subscribe", value))
        return json.toString()
    }
}
