package com.ixnelia.quotes.quotes.kv

import java.io.Serializable

/**
 * The saved option chain settings: layout, expiry choice, strike order and how many strikes to
 * show, and the columns in their order.
 */
data class OptionChainFilterOptionBean(
    val layoutType: Int = 0,
    val dueDateType: Int = 0,
    val exercisePriceSortType: Int = 0,
    val exercisePriceShowNumber: Int = 0,
    val optionList: ArrayList<OptionChainFieldSettingBean> = arrayListOf()
) : Serializable
