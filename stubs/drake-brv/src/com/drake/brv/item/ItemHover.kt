// Stand-in for drake BRV (com.github.liangjingkanji:BRV): a model that is a hover (section header) item.
package com.drake.brv.item

interface ItemHover {
    var itemHover: Boolean
}
