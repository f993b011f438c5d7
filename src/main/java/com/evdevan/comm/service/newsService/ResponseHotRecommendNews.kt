/*
 * Response body for hot recommended news: data carries paging fields and entries, each holding a
 * banner list and a news list.
 */
package com.evdevan.comm.service.newsService

import com.evdevan.comm.http.BaseResponseBean

data class ResponseHotRecommendNews(
    val data: Data = Data()
)  : BaseResponseBean() {
    data class Data(
        val lastId: String = "",
        val list: ArrayList<HotListData> = arrayListOf(),
        val page: Int = 0,
        val total_num: Int = 0
    )

    data class HotListData(
        val bannerlist: ArrayList<NewsInList> = arrayListOf(),
        val newslist: ArrayList<NewsInList> = arrayListOf()
    )

}
