// Stand-in for drake BRV (com.github.liangjingkanji:BRV): which lines a DefaultDecoration draws.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** A line below each item. */
    HORIZONTAL,
    /** A line after each item, for horizontal lists. */
    VERTICAL,
    /** Lines between the cells of a grid. */
    GRID
}
