/*
 * Builds a ResponseHomeIconList from JSON that may use either of two field-name sets. deserialize
 * reads result and msg, then collects icon items from data. data may be the array itself, or an
 * object holding it under list or data. Each item goes through parseListBean, which fills every
 * ListBean field through three lookup helpers. The helpers try candidate names in order and fall
 * back to "", 0 or false, so a missing field gets a default rather than an error.
 */
package com.evdevan.comm.bean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * ResponseHomeIconList 自定义反序列化器
 * 处理新旧两套JSON字段名的兼容性问题
 */
class ResponseHomeIconListDeserializer : JsonDeserializer<ResponseHomeIconList> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ResponseHomeIconList {
        val responseObj = ResponseHomeIconList()
        // json must be a JSON object. When absent, result becomes 0 and msg becomes an empty
        // string.
        val jsonObject = json.asJsonObject

        // 解析基础字段
        responseObj.result = if (jsonObject.has("result")) jsonObject.get("result").asInt else 0
        responseObj.msg = if (jsonObject.has("msg")) {
            jsonObject.get("msg").asString
        } else {
            ""
        }

        // 解析data字段
        if (jsonObject.has("data")) {
            // Without a data key, responseObj.data is never assigned. With one, the list starts
            // empty and stays empty when data is neither an array nor an object holding a list or
            // data array.
            val dataElement = jsonObject.get("data")
            val dataBean = ResponseHomeIconList.DataBean()
            dataBean.list = java.util.ArrayList()

            // 处理兼容性：支持 data 直接是数组 或者 data 内部有 list 字段
            if (dataElement.isJsonArray) {
                // 模式1：data直接是数组
                dataElement.asJsonArray.forEach { itemElement ->
                    val itemObj = itemElement.asJsonObject
                    // Each element must be a JSON object, because asJsonObject throws
                    // IllegalStateException for anything else and that ends the whole deserialize
                    // call.
                    val listBean = parseListBean(itemObj)
                    dataBean.list.add(listBean)
                }
            } else if (dataElement.isJsonObject) {
                // 模式2：data内部有 list 字段 或 data 字段
                val dataObj = dataElement.asJsonObject
                // list is checked first, so when both list and data arrays are present only list
                // is read.
                if (dataObj.has("list") && dataObj.get("list").isJsonArray) {
                    val listArray = dataObj.get("list").asJsonArray
                    listArray.forEach { itemElement ->
                        val itemObj = itemElement.asJsonObject
                        val listBean = parseListBean(itemObj)
                        dataBean.list.add(listBean)
                    }
                } else if (dataObj.has("data") && dataObj.get("data").isJsonArray) {
                    val listArray = dataObj.get("data").asJsonArray
                    listArray.forEach { itemElement ->
                        val itemObj = itemElement.asJsonObject
                        val listBean = parseListBean(itemObj)
                        dataBean.list.add(listBean)
                    }
                }
            }

            responseObj.data = dataBean
        }

        return responseObj
    }

    /**
     * 解析单个ListBean对象
     * 处理新旧字段名的兼容性问题
     */
    private fun parseListBean(itemObj: JsonObject): ResponseHomeIconList.DataBean.ListBean {
        // Each lookup passes the newer name first, so it wins over the legacy name whenever it
        // holds a non-null primitive. iconUrl feeds both MenuIcon and MenuIconNew, so in the newer
        // format the two are equal.
        val listBean = ResponseHomeIconList.DataBean.ListBean()

        // 基础字段
        listBean.id = getStringValue(itemObj, "id")

        // 图标编号 - 兼容 iconCode 和 IconNo
        listBean.IconNo = getStringValue(itemObj, "iconCode", "IconNo")

        // 中文名称 - 兼容 iconNameChs 和 ChsName
        listBean.ChsName = getStringValue(itemObj, "iconNameChs", "ChsName")

        // 繁体名称 - 兼容 iconNameCht 和 ChtName
        listBean.ChtName = getStringValue(itemObj, "iconNameCht", "ChtName")

        // 英文名称 - 兼容 iconNameEn 和 EName
        listBean.EName = getStringValue(itemObj, "iconNameEn", "EName")

        // 跳转链接 - 兼容 targetUrl 和 RedirectLink
        listBean.RedirectLink = getStringValue(itemObj, "targetUrl", "RedirectLink")

        // 图标URL - 兼容 iconUrl 和 MenuIcon
        listBean.MenuIcon = getStringValue(itemObj, "iconUrl", "MenuIcon")

        // 新图标 - 兼容 iconUrl 和 MenuIconNew
        listBean.MenuIconNew = getStringValue(itemObj, "iconUrl", "MenuIconNew")

        // 推荐图标 - 兼容 recommendUrl 和 RecommendIcon
        listBean.RecommendIcon = getStringValue(itemObj, "recommendUrl", "RecommendIcon")

        // 排序 - 兼容 sort 和 Sorting
        listBean.Sorting = getIntValue(itemObj, "sort", "Sorting")

        // 模式 - 兼容 deviceList 和 Mode
        listBean.Mode = getStringValue(itemObj, "deviceList", "Mode")

        // 组织 - 兼容 orgCode 和 org
        listBean.org = getStringValue(itemObj, "orgCode", "org")

        // 版本 - 兼容 versionList 和 Version
        listBean.VersionX = getStringValue(itemObj, "versionList", "Version")

        // 资源类型 - 兼容 targetType 和 ResourceType
        listBean.ResourceType = getStringValue(itemObj, "targetType", "ResourceType")

        // 是否置顶 - 兼容 topStatus 和 IsTop
        listBean.IsTop = getIntValue(itemObj, "topStatus", "IsTop")

        // 分组名称
        listBean.groupName = getStringValue(itemObj, "groupName")

        // 是否默认 - 兼容 isDefaultIcon 和 isDefault
        listBean.isDefault = getBooleanValue(itemObj, "isDefaultIcon", "isDefault")

        // 浏览器类型 - 兼容 urlType 和 BrowserWay
        listBean.BrowserWay = getStringValue(itemObj, "urlType", "BrowserWay")

        // 是否拼接参数
        listBean.isJointParam = getStringValue(itemObj, "isJointParam")

        // These two fields are read under a single name and default to 0 and false.
        listBean.applicableCountersType = getIntValue(itemObj, "applicableCountersType")
        listBean.needLogin = getBooleanValue(itemObj, "needLogin")

        return listBean
    }

    /**
     * 获取字符串值，支持多个字段名
     */
    private fun getStringValue(jsonObject: JsonObject, vararg fieldNames: String): String {
        // Returns on the first name whose value is a non-null primitive, while null, arrays and
        // objects fall through to the next name. For example, {"iconCode": 12, "IconNo": "A"}
        // gives "12", while {"iconCode": {}, "IconNo": "A"} gives "A".
        for (fieldName in fieldNames) {
            if (jsonObject.has(fieldName) && !jsonObject.get(fieldName).isJsonNull) {
                val element = jsonObject.get(fieldName)
                // 非基本类型时尝试下一个字段名
                if (element.isJsonPrimitive) {
                    val primitive = element.asJsonPrimitive
                    // Booleans reach the else branch and come back as "true" or "false".
                    return when {
                        primitive.isNumber -> {
                            // 对于数字，直接返回数字的字符串表示
                            primitive.asNumber.toString()
                        }
                        primitive.isString -> {
                            primitive.asString
                        }
                        else -> primitive.asString
                    }
                }
            }
        }
        return ""
    }

    /**
     * 获取整数值，支持多个字段名
     */
    private fun getIntValue(jsonObject: JsonObject, vararg fieldNames: String): Int {
        // The first primitive found returns right away, so an unparseable string does not fall
        // back to the next name. For example, {"sort": "x", "Sorting": 3} yields 0, not 3.
        for (fieldName in fieldNames) {
            if (jsonObject.has(fieldName) && !jsonObject.get(fieldName).isJsonNull) {
                val element = jsonObject.get(fieldName)
                // 非基本类型时尝试下一个字段名
                if (element.isJsonPrimitive) {
                    val primitive = element.asJsonPrimitive
                    return when {
                        // A fractional number is narrowed by Gson, so 2.7 becomes 2.
                        primitive.isNumber -> primitive.asInt
                        primitive.isString -> {
                            try {
                                // toInt accepts only an optional sign and digits, so " 12" or
                                // "12.0" land in the catch and give 0.
                                primitive.asString.toInt()
                            } catch (e: NumberFormatException) {
                                0
                            }
                        }
                        else -> 0
                    }
                }
            }
        }
        return 0
    }

    /**
     * 获取布尔值，支持多个字段名
     */
    private fun getBooleanValue(jsonObject: JsonObject, vararg fieldNames: String): Boolean {
        // Uses the same first-primitive-wins order, and a JSON number such as 1 gives false.
        for (fieldName in fieldNames) {
            if (jsonObject.has(fieldName) && !jsonObject.get(fieldName).isJsonNull) {
                val element = jsonObject.get(fieldName)
                // 非基本类型时尝试下一个字段名
                if (element.isJsonPrimitive) {
                    val primitive = element.asJsonPrimitive
                    return when {
                        primitive.isBoolean -> primitive.asBoolean
                        // toBoolean is true only for "true", ignoring case, so "1" or "yes" give
                        // false.
                        primitive.isString -> primitive.asString.toBoolean()
                        else -> false
                    }
                }
            }
        }
        return false
    }
}
