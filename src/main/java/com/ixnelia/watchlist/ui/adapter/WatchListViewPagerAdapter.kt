/*
 * Serves one page per group to a classic ViewPager, creating each MyStockListFragment with the
 * main fragment as its refresh listener. fragmentList tracks the pages that are currently alive.
 * getItemPosition always returns POSITION_NONE, so calling notifyDataSetChanged in updateGroups
 * makes the pager rebuild every page from the new list. groupList is mutated in place.
 */
package com.ixnelia.watchlist.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import com.ixnelia.watchlist.ui.fragment.MyStockListFragment
import com.ixnelia.watchlist.ui.fragment.WatchListStockMainFragment

/**
 * 行情加载
 *
 * @param fragment 依赖方
 * @param groupList 行情auto组
 */
class WatchListViewPagerAdapter(
    private val fragment: WatchListStockMainFragment,
    fragmentManager: FragmentManager,
    private val groupList: MutableList<WatchlistGroupItemModel>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Gets one entry per created page; an entry is removed when its page is destroyed.
     */
    val fragmentList: MutableList<MyStockListFragment> = ArrayList()

    override fun getCount(): Int = groupList.size

    /**
     * The pager calls this when it needs a new page, and each call also registers the page.
     */
    override fun getItem(position: Int): MyStockListFragment {
        val groupInfo = groupList[position]
        return MyStockListFragment.newInstance(
            groupInfo.groupCode, groupInfo.groupName
        ).apply {
            setOnRefreshMainListener(fragment)
            fragmentList.add(this)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry is removed by equality before the base class tears the page down.
        fragmentList.remove(obj)
        super.destroyItem(container, position, obj)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return groupList[position].groupName
    }

    override fun getItemPosition(obj: Any): Int {
        // Every page is reported as gone, so any data change recreates all pages.
        return POSITION_NONE
    }


    fun updateGroups(newGroupList: List<WatchlistGroupItemModel>) {
        // The tracked pages are cleared first, so the old pages destroyed after notify find
        // nothing to remove.
        fragmentList.clear()
        groupList.clear()
        groupList.addAll(newGroupList)
        notifyDataSetChanged()
    }
}
