package com.velverio.market.util

fun toDoubleOrDefault(value: String?, def: Double): Double = value?.trim()?.toDoubleOrNull() ?: def

fun getCJLValue(value: Double, stockCode: String): String = value.getCJLValue(stockCode)

fun getTotalValue(value: Double, isAddJia: Boolean = false): String = value.getTotalValue(isAddJia)
