// Stand-in for drake BRV (com.github.liangjingkanji:BRV): a model that can be dragged in these directions (ItemTouchHelper flags).
package com.drake.brv.item

interface ItemDrag {
    var itemOrientationDrag: Int
}
