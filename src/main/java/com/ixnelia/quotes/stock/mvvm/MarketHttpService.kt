package com.ixnelia.quotes.stock.mvvm

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import com.evdevan.comm.service.base.BaseService
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.ixnelia.quotes.quotes.bean.response.DetailedListOfInstitutionsData
import com.ixnelia.quotes.quotes.bean.response.USStockCompanyFollowResponse
import com.ixnelia.quotes.quotes.bean.response.USStockInstitutionDetailsBean
import com.velverio.market.service.market.response.BriefInstitutionHold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** The institution calls of the stock pages, as answers deferred in the calling scope. */
fun CoroutineScope.getMarketService() = MarketHttpService(this)

/**
 * An answer of the cloud back end whose data the caller reads into its own type: dataTo when the
 * data is an object, dataToListBean when it is a bare list (it becomes the data's list). Without
 * data the answer gets the empty value of its type, so a page shows its empty state.
 */
class MarketDataResponse<T> {
    var result = 0
    var msg: String? = null
    @SerializedName("data")
    var raw: JsonElement? = null
    @Transient
    var data: T? = null
    @Transient
    var dataClass: Class<T>? = null

    /** Reads the answer's data; empty values: the data's own (emptyData) or the answer's (emptyResponse). */
    fun dataTo(emptyData: Any, emptyResponse: Any) {
        data = read(raw, emptyData, emptyResponse)
    }

    fun dataToListBean(emptyData: Any, emptyResponse: Any) {
        data = read(raw?.takeIf { it.isJsonArray }?.let { JsonObject().apply { add("list", it) } }, emptyData, emptyResponse)
    }

    private fun read(json: JsonElement?, vararg empties: Any): T? {
        val type = dataClass ?: return null
        if (result == 1 && json != null && !json.isJsonNull) {
            return Gson().fromJson(json, type)
        }
        return empties.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }
}

/**
 * The cloud back end's answers about the institutions holding a stock; url is a path of the cloud
 * API host or a whole address.
 */
class MarketHttpService(val scope: CoroutineScope) {

    /** The institutions' holding per quarter (type: holding kind), sorted by sortField. */
    fun getUSStockInstitutionDetailsData(version: Int, url: String, type: Int, sortField: String, stockCode: String) =
        get<USStockInstitutionDetailsBean>(url) {
            param("version", version); param("type", type); param("sortField", sortField); param("stockCode", stockCode)
        }

    /** The institutions holding a US stock; sort 0 descending, sortField 0 shares, 1 change, 2 percent. */
    fun requestDetailedListOfInstitutionsService(version: Int, url: String, sort: Int, sortField: Int, stockCode: String) =
        get<DetailedListOfInstitutionsData.Data>(url) {
            param("version", version); param("sort", sort); param("sortField", sortField); param("stockCode", stockCode)
        }

    /** The institutions holding an HK stock, as requestDetailedListOfInstitutionsService. */
    fun requesStockInstitutionListServiceHk(version: Int, url: String, sortType: Int, sortField: Int, stockCode: String) =
        get<DetailedListOfInstitutionsData.Data>(url) {
            param("version", version); param("sort", sortType); param("sortField", sortField); param("stockCode", stockCode)
        }

    /** The star institutions holding the stock. */
    fun requesStarAgencyService(version: Int, url: String, type: Int, sortField: String, stockCode: String) =
        get<USStockCompanyFollowResponse.StarAgencyData>(url) {
            param("version", version); param("type", type); param("sortField", sortField); param("stockCode", stockCode)
        }

    /** The stock's institutional holdings per quarter, page pageIndex of pageSize. */
    fun GetBriefInstitutionHold(version: Int, url: String, code: String, pageIndex: Int, pageSize: Int) =
        get<BriefInstitutionHold.ResponseData>(url) {
            param("version", version); param("code", code); param("pageIndex", pageIndex); param("pageSize", pageSize)
        }

    private inline fun <reified T> get(url: String, noinline params: UrlRequest.() -> Unit): Deferred<MarketDataResponse<T>> {
        val address = if (url.startsWith("http")) url else BaseService.mServerM.couldApiServer + url
        return scope.async {
            try {
                scope.Get<MarketDataResponse<T>>(address, params).await()
            } catch (e: Exception) {
                MarketDataResponse<T>().apply { msg = e.message }
            }.apply { dataClass = T::class.java }
        }
    }
}
