/*
 * Wraps the watch-list group endpoints as cold Flows. Each call builds a URL on the price server,
 * posts the request as Gson JSON and emits one response. Exceptions are not rethrown: the list
 * fetch emits a default response, and the add, update, delete and sort calls emit a result of -1
 * with the exception message. A successful mutating call sets isNeedReGetAllGroupsData to true so
 * callers refetch. For all-group requests, getAllGroupsWithSerialNo sends the cached serial number
 * and, when the server echoes the same non-null value, emits the cached list instead.
 */
package com.ixnelia.core.data.watchlist.api

import android.text.TextUtils
import com.apkfuns.logutils.LogUtils
import com.drake.net.Post
import com.google.gson.Gson
import com.evdevan.comm.http.UrlBuilder
import com.evdevan.comm.utils.shareprefe.ServerManager
import com.ixnelia.core.data.watchlist.request.WatchListBaseApiRequest
import com.ixnelia.core.data.watchlist.request.WatchListGroupAddAndUpdateRequest
import com.ixnelia.core.data.watchlist.request.WatchListGroupDeleteAndSortRequest
import com.ixnelia.core.data.watchlist.request.WatchListGroupGetGroupsRequest
import com.ixnelia.core.data.watchlist.response.WatchListBaseGroupResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListGroupListResponse
import com.ixnelia.core.data.watchlist.utils.WatchListSerialNoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 *  自选分组相关接口
 */
object WatchListGroupApi : WatchListBaseApi() {

    /**
     * These paths form the URL with the price server host. requestGroupApiAction compares its path
     * against the last four to decide whether to raise the refetch flag.
     */
    private const val PATH_GROUP_GET_GROUP = "/jybapp/mystock/getGroups"
    private const val PATH_GROUP_ADD_GROUP = "/jybapp/mystock/addGroup"
    private const val PATH_GROUP_UPDATE_GROUP = "/jybapp/mystock/updateGroup"
    private const val PATH_GROUP_DELETE_GROUP = "/jybapp/mystock/deleteGroup"
    private const val PATH_GROUP_SORT_GROUP = "/jybapp/mystock/sortGroup"

    /**
     * 可新增分组的最大数量
     */
    var group_max_limit_add_size: Int? = null

    /**
     * 默认的分组数量
     */
    const val DEFAULT_GROUP_SIZE = 6

    /**
     * 可新增分组最大数量的默认值
     */
    const val GROUP_MAX_LIMIT_ADD_SIZE_DEFAULT = 50

    /**
     * 默认为true，表示需要重新请求服务器获取所有分组；
     * 分组操作接口成功后会重新置为true
     */
    var isNeedReGetAllGroupsData = true


    /**
     * Posts req and emits exactly one WatchListGroupListResponse. On any exception it emits a
     * default-constructed response instead of propagating, so collectors always receive a value.
     */
    private fun getGroups(path: String,req: WatchListBaseApiRequest): Flow<WatchListGroupListResponse> =
        flow {
            val realUrl = UrlBuilder()
                .setHost(ServerManager.getInstance().priceServer)
                .setPath(path)
                .build()
            try {
                // Only the request and logging run inside withContext(IO). emit stays outside
                // because a flow builder must emit in the collector's context; emitting from
                // inside withContext would raise an IllegalStateException.
                val response = withContext(Dispatchers.IO) {
                    val response = Post<WatchListGroupListResponse>(realUrl) {
                        json(Gson().toJson(req))
                    }.await()

                    LogUtils.d("获取分组结果：$realUrl： $response")
                    return@withContext response
                }
                emit(response)

            } catch (e: Exception) {
                LogUtils.d("获取分组异常： ${e.message}")
                emit(WatchListGroupListResponse())
            }
        }

    /**
     * Shared by the add, update, delete and sort calls. flowOn(Dispatchers.IO) moves the whole
     * builder, emit included, onto IO. That is why this builder, unlike getGroups, needs no
     * withContext.
     */
    private fun requestGroupApiAction(
        path: String,
        req: WatchListBaseApiRequest
    ): Flow<WatchListBaseGroupResultResponse> =
        flow {
            val realUrl = UrlBuilder()
                .setHost(ServerManager.getInstance().priceServer)
                .setPath(path)
                .build()

            try {
                // coroutineScope supplies the scope in which the Post request is started. The
                // resulting value is then awaited, checked for success and emitted.
                coroutineScope {
                    Post<WatchListBaseGroupResultResponse>(realUrl) {
                        val body = Gson().toJson(req)
                        json(body)
                        LogUtils.d("获取新分组接口参数： $body")
                    }
                }.await().also { response ->
                        if (response.result == 1 && (path.equals(PATH_GROUP_ADD_GROUP) || (path.equals(
                                PATH_GROUP_UPDATE_GROUP
                            ) || (path.equals(PATH_GROUP_DELETE_GROUP) || (path.equals(
                                PATH_GROUP_SORT_GROUP
                            )))))
                        ) {
                            // 需要重新请求服务器获取所有分组
                            isNeedReGetAllGroupsData = true
                        }
                    }.apply { emit(this) }

            } catch (e: Exception) {
                // A failed call becomes a result of -1 carrying the exception message. Nothing is
                // thrown, and the refetch flag is left as it was.
                WatchListBaseGroupResultResponse().apply {
                    result = -1
                    msg = e.message
                    LogUtils.e("获取新分组接口异常：$path： $msg")
                    emit(this)
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * 增加分组
     */
    fun addGroup(req: WatchListGroupAddAndUpdateRequest): Flow<WatchListBaseGroupResultResponse> =
        requestGroupApiAction(PATH_GROUP_ADD_GROUP, req)

    /**
     * 删除分组
     */
    fun deleteGroup(req: WatchListGroupDeleteAndSortRequest): Flow<WatchListBaseGroupResultResponse> =
        requestGroupApiAction(PATH_GROUP_DELETE_GROUP, req)

    /**
     * 获取所有分组
     */
    fun getAllGroups(req: WatchListGroupGetGroupsRequest): Flow<WatchListGroupListResponse> =
        getGroups(PATH_GROUP_GET_GROUP, req)

    /**
     * 获取所有分组，serialNo未变化时使用本地缓存的分组数据
     */
    fun getAllGroupsWithSerialNo(req: WatchListGroupGetGroupsRequest): Flow<WatchListGroupListResponse> =
        callbackFlow {
            // Only an all-group request (is_self == 0) sends or stores a serial number. Any other
            // request goes to the server with serial_no unchanged and never touches the cache.
            val isAllGroup = req.is_self == 0

            // 先获取缓存中的serialNoUid
            var serialNoUid: String? = null

            if (isAllGroup) {
                // The cached value for this user is sent with the request. If it is "a" and the
                // server replies "a", the cached list is used; if the server replies "b", the new
                // list replaces the cache.
                serialNoUid = WatchListSerialNoManager.getGroupListSerialNo(req.user_id)
                req.serial_no = serialNoUid
            }

            // getAllGroups emits once, so this block runs once per request.
            getAllGroups(req).collect {
                val serialNo = it.data.serial_no

                // A response without serial_no never takes the cached response, even when
                // serialNoUid is null as well.
                val needBizResponse =
                    isNeedGetResponseFromSerialNoCache(serialNoUid, serialNo, req, it)

                // Only a successful response is saved. When the cached list was chosen, the serial
                // numbers match, so saveSerialNoResponseToCache writes nothing.
                if (needBizResponse.isSuccessful()) {
                    withContext(Dispatchers.IO) {
                        // 如果我们请求的是全部的分组数据，则需要存储SerialNO和信息
                        if (isAllGroup) {
                            // 保存数据
                            saveSerialNoResponseToCache(serialNoUid, serialNo, req.user_id, needBizResponse)
                        }
                    }
                }

                trySendAndClose(needBizResponse)

            }
            // callbackFlow requires awaitClose at the end of its block. It suspends until the
            // channel is closed.
            awaitClose { }
        }


    /**
     * serialNo有变化时保存serialNo及分组数据到缓存
     */
    private fun saveSerialNoResponseToCache(
        serialNoUid: String?,
        serialNo: String?,
        userId: String?,
        res: WatchListGroupListResponse
    ) {
        // Cached "a" with server "b" saves; server "a" skips; server null skips, so a missing
        // serial never overwrites the cache.
        if (!TextUtils.equals(serialNoUid, serialNo) && serialNo != null) {
            WatchListSerialNoManager.saveGroupListSerialNo(userId, serialNo, res)
        }
    }

    /**
     * 判断是否可以使用缓存实体而不使用服务器返回值
     */
    private fun isNeedGetResponseFromSerialNoCache(
        serialNoUid: String?,
        serialNo: String?,
        req: WatchListGroupGetGroupsRequest,
        response: WatchListGroupListResponse
    ): WatchListGroupListResponse =
        if (serialNo != null && TextUtils.equals(serialNoUid, serialNo)) {
            // 缓存的serailNo和请求得来的serialNo一致，不需要更新分组数据，直接从本地获取数据
            WatchListSerialNoManager.getGroupListResponse(req.user_id) ?: response
        } else {
            // The serial numbers differ, or the server sent none, so the server's own response is
            // used.
            response
        }

    /**
     * 编辑分组
     */
    fun updateGroup(req: WatchListGroupAddAndUpdateRequest): Flow<WatchListBaseGroupResultResponse> =
        requestGroupApiAction(PATH_GROUP_UPDATE_GROUP, req)

    /**
     * 排序分组(拖动排序)
     */
    fun sortGroup(req: WatchListGroupDeleteAndSortRequest): Flow<WatchListBaseGroupResultResponse> =
        requestGroupApiAction(PATH_GROUP_SORT_GROUP, req)


}
