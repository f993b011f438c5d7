package com.ixnelia.quotes.institution.entity

import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity

/**
 * What an institution list request gave: rows, or nothing (no rows or a failed request).
 */
sealed class InstitutionRequestState {
    data class Success(val list: ArrayList<IBaseTableViewItemEntity>) : InstitutionRequestState()
    object Empty : InstitutionRequestState()
}
