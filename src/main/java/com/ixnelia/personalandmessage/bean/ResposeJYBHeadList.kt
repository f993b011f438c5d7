package com.ixnelia.personalandmessage.bean

import com.evdevan.comm.http.BaseResponseBean

/**
 * Reply of /vip/tradingTreasureAvatar: the avatar series the user may pick from.
 */
class ResposeJYBHeadList : BaseResponseBean() {
    var data: Data? = null

    class Data {
        var defaultAvatar: Series? = null
        var halfBodySeries: Series? = null
        var versatileSeries: Series? = null
        var dailySeries: Series? = null
        var aiBabySeries: Series? = null
        var flatSystem: Series? = null
    }

    /** A series: its name and the addresses of its images. */
    class Series {
        var name: String? = null
        var urls: List<String>? = null
    }
}
