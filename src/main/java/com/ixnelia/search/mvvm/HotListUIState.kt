/*
 * Sealed hot list states: ranked items with a time string, empty, or error.
 */
package com.ixnelia.search.mvvm

import com.ixnelia.search.bean.HotListRankItem

sealed class HotListUIState{
    /**
     * Nothing stops data from being empty here instead of using Empty.
     */
    class Success(val data:List<HotListRankItem>,val time: String): HotListUIState()
    object Empty: HotListUIState()
    object Error: HotListUIState()
}
