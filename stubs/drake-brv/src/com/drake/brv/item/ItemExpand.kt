// Stand-in for drake BRV (com.github.liangjingkanji:BRV): a model that opens into its sub-list.
package com.drake.brv.item

interface ItemExpand {
    /** Position of the group in the list. */
    var itemGroupPosition: Int

    /** Whether the sub-list is shown under the group. */
    var itemExpand: Boolean

    fun getItemSublist(): List<Any?>?
}
