package com.ixnelia.home.bean

/**
 * One row of the home information flow: a news item, an institution's dynamic (text and images)
 * or a live broadcast, as the back end lists them (/yellowpages/information/infoList).
 */
class HomeInfoFlowBean(var infoType: Int = INFO_NEWS) {
    var newsId: String = ""
    var title: String = ""
    var summary: String = ""
    var source: String = ""
    var time: String = ""
    var img: String = ""
    var imgList: ArrayList<String> = arrayListOf()
    var url: String = ""

    /** The institution (broker or enterprise) that posted the row. */
    var enterpriseCode: String = ""
    var orgName: String = ""
    var orgLogo: String = ""
    var likeCount: Int = 0
    var isLike: Int = 0

    var liveStreamingStart: String = ""
    var liveStreamingEnd: String = ""

    /** The stock the news is about, if any. */
    var stockCode: String? = null
    var stockName: String? = null
    var stockType: String? = null
    var zdf: String? = null

    companion object {
        const val INFO_NEWS = 1
        const val INFO_DYNAMIC = 2
        const val INFO_ACTIVITY = 3
        const val INFO_RESEARCH_REPORT = 4
        const val INFO_LIVE = 5
        const val INFO_GAME = 8
        const val INFO_BROKER_TRADING = 100

        /** Rows posted by an institution: dynamics, activities, research reports, live broadcasts, games. */
        fun isBroker(infoType: Int): Boolean = infoType in intArrayOf(INFO_DYNAMIC, INFO_ACTIVITY, INFO_RESEARCH_REPORT, INFO_LIVE, INFO_GAME)

        /**
         * View type of a row: 100 the broker trading list, 1 news, 2 an institution's dynamic,
         * 3 a live broadcast, and notDataState (the empty tip) for any other type.
         */
        fun getAdapterType(infoType: Int, notDataState: Int): Int = when (infoType) {
            INFO_BROKER_TRADING -> 100
            INFO_NEWS -> 1
            INFO_LIVE -> 3
            else -> if (isBroker(infoType)) 2 else notDataState
        }
    }
}
