/*
 * Describes one chart item by code and name. Implementers override only the single-value or list
 * getters their chart draws, because every default returns null.
 */
package com.ixnelia.base

/**
 * 图表条目数据，各取值的默认实现均返回 null
 */
interface BaseChartEntity {
    var code: String
    var name: String
    fun getAa(): String? = null
    fun getAaList(): List<String>? = null
    fun getAaTop(): String? = null
    fun getBb(): String? = null
    fun getBbList(): List<String>? = null
    fun getCc(): String? = null
    fun getCcList(): List<String>? = null
    fun getAaBottom(): String? = null
    fun getDate(): String? = null
    fun getDd(): String? = null
    fun getDdList(): List<String>? = null
}
