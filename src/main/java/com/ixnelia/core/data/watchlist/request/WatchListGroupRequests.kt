package com.ixnelia.core.data.watchlist.request

/** 新增分组时 group_code 为空; 编辑分组时带上分组代码 */
class WatchListGroupAddAndUpdateRequest(var group_name: String = "", var group_code: String? = null) : WatchListBaseApiRequest()

/** 删除的分组, 或排序后全部分组的代码(按新顺序); 删除时 is_delete_stock 为 1 表示同时删除分组内的股票 */
class WatchListGroupDeleteAndSortRequest(var group_list: List<String> = emptyList()) : WatchListBaseApiRequest() {
    var is_delete_stock: Int = 0
}

/** is_self 为 0 时查询全部分组, 为 1 时只查询自建分组 */
class WatchListGroupGetGroupsRequest(var is_self: Int = 0) : WatchListBaseApiRequest()
