/*
 * Search entry holding a broker name, its starting letter and a changeable group flag.
 */
package com.ixnelia.module_newstock.bean

data class MarginBrokerSearchEntity(
    val name: String = "",
    val startLetterCn: String = "",
    var isBelongJinGroup: Boolean = false,
)
