/*
 * Gson model for searched news items, read from several payload shapes. Alternate serialized names
 * let the list arrive under list or data, and item fields under keys such as news_id, name or
 * publish_time. Initializers leave absent keys empty, zero or false.
 */
package com.evdevan.comm.service.response

import com.google.gson.annotations.SerializedName
import com.evdevan.comm.service.newsService.impl.StocksBean

class SearchNewsList {
    /**
     * If a payload holds both list and data, Gson keeps whichever key it reads last.
     */
    @SerializedName(value = "list", alternate = ["data"])
    var list: ArrayList<ListDTO>? = arrayListOf()

    class ListDTO {
        var isReaded: Boolean = false //是否已读
        var pdf: String = ""
        var source: String = ""
        var summary: String = ""
        var recommend: Int = 0
        var stockCode: String = ""
        var stocks: ArrayList<StocksBean> = arrayListOf()

        @SerializedName(value = "isTop",alternate = ["is_top"])
        var isTop: Int = 0

        var liveType: Int = 0

        @SerializedName(value = "newsType",alternate = ["news_type"])
        var newsType: Int = 0
        var reviews: Int = 0
        var views: Int = 0
        var zdf: String = "" //涨跌幅
        var stockRs_url: String = ""

        @SerializedName(value = "nid", alternate = ["news_id"])
        var nid: String = ""

        @SerializedName(value = "title", alternate = ["name"])
        var title: String = ""

        @SerializedName(value = "time", alternate = ["modifyTime", "publish_time"])
        var time: String = ""

        @SerializedName(value = "img", alternate = ["image_url"])
        var img: String = ""//图片链接
        var orginImg: String = ""

        @SerializedName(value = "atta_url", alternate = ["link", "file_url"])
        var atta_url: String = ""

        // Without an atta or file_url_type key, atta stays "pdf".
        @SerializedName(value = "atta", alternate = ["file_url_type"])
        var atta: String = "pdf"

        var type: String = ""

    }

}
