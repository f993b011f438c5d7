package com.ixnelia.quotes.quotes.kv

import com.drake.brv.item.ItemDrag
import java.io.Serializable

/**
 * One column of the US option chain: its title, whether the user may hide it, whether it is shown,
 * and (the strike price) whether it is the fixed column that stays first and out of the settings.
 */
data class OptionChainFieldSettingBean(
    val title: String,
    val isCanHidden: Boolean? = true,
    var isVisibility: Boolean = true,
    val isSpecialField: Boolean = false,
    override var itemOrientationDrag: Int = 0
) : ItemDrag, Serializable
