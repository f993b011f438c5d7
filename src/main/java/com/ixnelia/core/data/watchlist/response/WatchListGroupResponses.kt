/*
 * Holds the replies of the group calls. The two standalone classes treat result 1 as success. The
 * nested Group type serves both as the single group in an add reply and as the element of group
 * lists.
 */
package com.ixnelia.core.data.watchlist.response

/** 分组操作接口的结果; 新增分组成功时 data 为新分组 */
class WatchListBaseGroupResultResponse {
    var result: Int = 0
    var msg: String? = null
    var data: WatchListGroupListResponse.Group? = null

    fun isSuccessful(): Boolean = result == 1
}

/** 全部分组; serial_no 为分组数据的版本号, 未变化时可使用本地缓存 */
class WatchListGroupListResponse {
    var result: Int = 0
    var msg: String? = null
    var data: Data = Data()

    fun isSuccessful(): Boolean = result == 1

    class Data {
        var serial_no: String? = null
        var group_list: List<Group> = emptyList()
    }

    /** is_default 为 1 的是系统默认分组(全部、港股、美股等), 不能编辑和删除 */
    class Group {
        var group_code: String = ""
        var group_name: String = ""
        var stock_count: Int = 0
        var is_default: Int = 0
    }
}

/** 一只股票所在的分组 */
class WatchListStockGetGroupResponse : WatchListStockBaseApiResultResponse() {
    var data: Data = Data()

    class Data {
        var group_list: List<WatchListGroupListResponse.Group> = emptyList()
    }
}
