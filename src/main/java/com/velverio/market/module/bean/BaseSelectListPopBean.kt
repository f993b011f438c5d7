package com.velverio.market.module.bean

/** One choice of a selection pop-up list: its id (type), its text and whether it is the chosen one. */
data class BaseSelectListPopBean(
    val type: Int,
    val name: String,
    val isSelected: Boolean = false,
)
