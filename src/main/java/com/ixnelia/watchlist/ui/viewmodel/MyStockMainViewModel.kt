/*
 * Loads the watchlist page's group tabs and publishes them in groupList. A failed request is
 * turned into an empty list. An empty list is replaced by one default tab, titled with the
 * watchlist_group_all string and carrying GroupType.All's code, so each publish holds at least one
 * tab.
 */
package com.ixnelia.watchlist.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdevan.comm.base.BaseApplication
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.group.data.WatchListGroupRepository
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import com.ixnelia.watchlist.group.utils.map.WatchListGroupListMapUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import unnamed.GroupType

/**
 * 自选页的分组标签: 从分组接口读取; 未登录或没有分组时只有"全部"一个默认分组
 */
class MyStockMainViewModel(private val repository: WatchListGroupRepository) : ViewModel() {

    val groupList = MutableLiveData<List<WatchlistGroupItemModel>>()

    fun getGroupListData() {
        viewModelScope.launch {
            repository.getWatchlistGroupsForMyStockList()
                .catch { emit(emptyList()) }
                .collect { groups ->
                    val list = groups.ifEmpty {
                        listOf(
                            WatchlistGroupItemModel(
                                BaseApplication.baseContext.getString(R.string.watchlist_group_all), GroupType.All.code(),
                                isDefaultTab = true
                            )
                        )
                    }
                    // Stored in this shared holder before it is published, so code that reads the
                    // holder sees the same list the observers receive.
                    WatchListGroupListMapUtils.watchlistGroupItems = list
                    groupList.value = list
                }
        }
    }
}
