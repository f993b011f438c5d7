/*
 * Asks HomeService for the full icon list and for the user's custom icons, and turns each reply
 * into HomeMenuMultiItemEntity rows posted on the two LiveData fields for screens to observe. The
 * full list is grouped by groupName. The custom list is cached as it came and then filtered.
 */
package com.ixnelia.home.newhome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evdevan.comm.bean.HomeMenuMultiItemEntity
import com.evdevan.comm.bean.ResponseHomeIconList
import com.evdevan.comm.http.callback.BaseCacheCallBack
import com.evdevan.comm.utils.JToast
import com.ixnelia.home.adapter.HomeMenuEditAdapter
import com.velverio.market.service.home.HomeService
import unnamed.SavedIconCache

/**
 * Menu data of the home menu editor: every icon by group name, and the user's own icons.
 */
class HomeAllMenuModel : ViewModel() {

    /** group name to its entries (type HomeMenuEditAdapter.TYPE_ADD) */
    val newAllHomeMenuLiveData = MutableLiveData<HashMap<String, MutableList<HomeMenuMultiItemEntity>>>()

    /** the user's my app entries in order (type HomeMenuEditAdapter.TYPE_MY_APP) */
    val customIconsLiveData = MutableLiveData<List<HomeMenuMultiItemEntity>>()

    fun requestNewAllHomeMenuData(useCache: Boolean) {
        HomeService.getInstance().GetAllIconList(useCache, object : BaseCacheCallBack<ResponseHomeIconList>() {
            override fun onFinish(t: ResponseHomeIconList?, isFromCache: Boolean) {
                val groups = HashMap<String, MutableList<HomeMenuMultiItemEntity>>()
                // Sorting before grouping keeps each group in Sorting order: icons with Sorting 3,
                // 1, 2 in one group end up 1, 2, 3. A null reply posts an empty map.
                t?.data?.list?.sortedBy { it.Sorting }?.forEach { bean ->
                    groups.getOrPut(bean.groupName) { ArrayList() }
                        .add(toEntity(bean, HomeMenuEditAdapter.TYPE_ADD))
                }
                newAllHomeMenuLiveData.value = groups
            }

            // A failure only shows the message; no value is posted, so observers keep what they
            // had.
            override fun onFailure(msg: String?) {
                JToast.toastCenter(msg)
            }
        })
    }

    /** Recommended icons (IsTop 1) stay out of my app; the cache keeps them all. */
    fun requestCustomIcons(afterLogin: Boolean, userId: String) {
        HomeService.getInstance().GetCustomIconList(userId, object : BaseCacheCallBack<ResponseHomeIconList>() {
            override fun onFinish(t: ResponseHomeIconList?, isFromCache: Boolean) {
                // A null reply counts as no icons.
                val icons = t?.data?.list ?: ArrayList()
                SavedIconCache.icons = icons
                customIconsLiveData.value = icons.filter { it.IsTop != 1 }
                    .map { toEntity(it, HomeMenuEditAdapter.TYPE_MY_APP) }
            }

            override fun onFailure(msg: String?) {
                if (afterLogin) {
                    JToast.toastCenter(msg)
                }
                // An empty list is still posted so observers can build their rows with no my app
                // entries; the toast appears only when afterLogin is true.
                customIconsLiveData.value = ArrayList()
            }
        })
    }

    private fun toEntity(bean: ResponseHomeIconList.DataBean.ListBean, type: Int): HomeMenuMultiItemEntity {
        // listBean keeps the raw bean so the name can be styled later.
        val entity = HomeMenuMultiItemEntity(bean.ChsName, type, type)
        entity.IconNo = bean.IconNo
        entity.isDefault = bean.isDefault
        entity.listBean = bean
        return entity
    }
}
