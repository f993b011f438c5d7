// Stand-in for drake BRV (com.github.liangjingkanji:BRV): a model that gives the adapter its stable id.
package com.drake.brv.item

interface ItemStableId {
    fun getItemId(): Long
}
