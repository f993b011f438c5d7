/*
 * Supplies one MyStockListFragment per watchlist group to a ViewPager2. Ids are derived from
 * groupCode rather than from position, so FragmentStateAdapter can match existing fragments to
 * groups after a reorder.
 */
package com.ixnelia.watchlist.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import com.ixnelia.watchlist.ui.fragment.MyStockListFragment

/**
 * 行情加载
 *
 * @param groups 行情auto组
 */
@Deprecated(message = "viewpager2")
class WatchListViewPager2Adapter(
    activity: FragmentActivity,
    private val groups: List<WatchlistGroupItemModel>,
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        val model = groups[position]
        return MyStockListFragment.newInstance(model.groupCode, model.groupName)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the hash of groupCode widened to Long, so it follows the group rather than its
        // index.
        return groups[position].groupCode.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // This linear scan must agree with getItemId: a fragment whose group code is no longer
        // listed returns false, and the adapter drops it.
        val hasId = groups.firstOrNull { it.groupCode.hashCode().toLong() == itemId }
        return hasId != null
    }
}
