/*
 * Builds the JSON text of a CDS subscription message, with verify at the top level and code,
 * fields and the optional trades and books nested under stext.subscribe.
 */
package com.solvanix.crypto.core.base

import org.json.JSONException
import org.json.JSONObject

open class BaseCDSPushBean(
    var verify: String, var code: String, var typeSubscribe: Int, var fields: String? = null,
    var trades: Int? = null, var books: Int? = null, var msgtype: Int = 1
) {
    /**
     * Kept across toParams calls, so each call overwrites the same keys instead of starting a
     * fresh object.
     */
    var jsonParams: JSONObject = JSONObject()


    fun toParams(): String {
        try {
            jsonParams.put("verify", verify)
            val value = JSONObject()
            value.put("code", code)
            // With org.json, putting a null fields removes the key, so it is left out rather than
            // written as null.
            value.put("fields", fields)
            // With code BTCUSD, trades 5 and null fields, the result is
            // {"verify":…,"stext":{"subscribe":{"code":"BTCUSD","trades":5}}}.
            if (trades != null) {
                value.put("trades", trades)
            }
            if (books != null) {
                value.put("books", books)
            }
            val wrapperValue = JSONObject()
            wrapperValue.put("subscribe", value)
            jsonParams.put("stext", wrapperValue)
        } catch (exception: JSONException) {
            // On a JSON error, whatever was already put is still returned.
            exception.printStackTrace()
        }
        return jsonParams.toString()
    }

}
