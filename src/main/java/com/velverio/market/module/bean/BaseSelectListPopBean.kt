package com.velverio.market.module.bean

/**
 * One choice of a selection pop-up list: its id (type), its text, whether it is the chosen one and
 * whether it can be chosen.
 */
data class BaseSelectListPopBean(
    val type: Int,
    val name: String,
    val isSelected: Boolean = false,
    val isCanSelect: Boolean = true,
)
