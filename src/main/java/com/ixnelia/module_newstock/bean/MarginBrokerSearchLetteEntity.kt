/*
 * Letter header row for the broker search list. Implementing ItemHover lets the list treat it as a
 * hover item.
 */
package com.ixnelia.module_newstock.bean

import com.drake.brv.item.ItemHover

class MarginBrokerSearchLetteEntity(
    var letter: String, var isHighLight: Boolean = false,
    var position: Int = 0,var isBelongJinGroup: Boolean = true
) :
    ItemHover {
    override var itemHover: Boolean = false


}
