package com.ixnelia.personalandmessage.bean

import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover

/**
 * One group of the avatar picker: its name (a row over the whole width, kept at the top while its
 * avatars scroll) opened onto its avatars.
 */
class PersonJYBHeadEntity(val titleName: String?, val contentList: List<PersonJYBContentEntity>) : ItemHover, ItemExpand {
    override var itemHover: Boolean = true
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = true
    override fun getItemSublist(): List<Any?> = contentList
}
