package com.ixnelia.home.listener

import com.ixnelia.home.bean.HomeInfoFlowBean

/**
 * What the page does when a row of the information flow is used.
 */
interface OnInfoFlowClickListener {
    /** Opens the row's page. */
    fun onItemClick(model: HomeInfoFlowBean)

    /** Shows the row's images, starting at index. */
    fun lookImages(model: HomeInfoFlowBean, index: Int)

    /** Likes or unlikes the row. */
    fun onLikeClick(model: HomeInfoFlowBean)
}
