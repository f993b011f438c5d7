package com.velverio.market.util

/** The text as a number, or def when it is null, empty or not a number. */
fun toDoubleOrDefault(value: String?, def: Double): Double = value.toDoubleOrDefault(def)

fun getCJLValue(value: Double, stockCode: String): String = value.getCJLValue(stockCode)

fun getTotalValue(value: Double, isAddJia: Boolean = false): String = value.getTotalValue(isAddJia)

fun toNotNullText2(value: String?, def: String = "--", unit: String = ""): String = value.toNotNullText2(def, unit)

fun toFormatBigNumKeepTwo(value: String?, unit: String = ""): String = value.toFormatBigNumKeepTwo(unit)

fun formatKeepTwoDecimal(value: String?, unit: String = "", def: String = "0.00"): String = value.formatKeepTwoDecimal(unit, def)
