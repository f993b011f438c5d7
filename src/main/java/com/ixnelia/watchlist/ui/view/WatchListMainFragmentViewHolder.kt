/*
 * Connects the main watchlist fragment to its binding. In init it registers this holder as a click
 * listener and adds a page listener. Each page selection records the group code of the selected
 * entry in fragment.mWatchListGroupList. changSkin recolors the views for the current day or night
 * setting. The context is captured once in init, so the holder must be built while the fragment is
 * attached.
 */
package com.ixnelia.watchlist.ui.view

import android.content.Context
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.listener.OnPageChangeListenerAdapter
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.ixnelia.module_watchlist.R
import com.ixnelia.module_watchlist.databinding.WatchlistStockMainFragmentBinding
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import com.ixnelia.watchlist.group.utils.setWatchListOldPositionGroupType
import com.ixnelia.watchlist.ui.fragment.WatchListStockMainFragment

class WatchListMainFragmentViewHolder(
    val fragment: WatchListStockMainFragment,
    private val mBinding: WatchlistStockMainFragmentBinding
) : View.OnClickListener {

    private var context: Context

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    init {
        context = fragment.requireContext()
        mBinding.n.setOnClickListener(this)
        mBinding.q.addOnPageChangeListener(object : OnPageChangeListenerAdapter() {
            override fun onPageSelected(position: Int) {
                // An index outside mWatchListGroupList, or an entry that is not a
                // WatchlistGroupItemModel, throws here. The exception is caught and printed, so no
                // group type is stored for that page. For example, selecting position 2 with only
                // two groups stores nothing.
                try {
                    var model =
                        fragment.mWatchListGroupList.get(position) as WatchlistGroupItemModel
                    val groupType = model.groupCode
                    LogUtils.d("position:$position groupType $groupType")
                    setWatchListOldPositionGroupType(groupType)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Reads BaseConfig.IS_NIGHT_SKIN on every call, so call it again after that flag changes. Both
     * branches set the same five colors on o, so switching in either direction overwrites all of
     * them.
     */
    fun changSkin() {
        ChangeSkinUtils.getInstance()
            .setBaseBackgroudColor(mBinding.m, BaseConfig.IS_NIGHT_SKIN)
        if (BaseConfig.IS_NIGHT_SKIN) {
            mBinding.o.setBackgroundColor(context.resources.getColor(R.color.night_base_bg))
            mBinding.o
                .setTextSelectColor(context.resources.getColor(R.color.color_CCCCCC))
            mBinding.o.setTextUnselectColor(
                context.resources.getColor(R.color.jyb_base_color_night_858B96)
            )
            mBinding.o.setUnderlineColor(
                context.resources.getColor(R.color.night_base_item_divide_color)
            )
            mBinding.o.setIndicatorColor(context.resources.getColor(R.color.color_CCCCCC))
        } else {
            mBinding.o.setBackgroundColor(context.resources.getColor(R.color.jyb_base_white))
            mBinding.o.setTextSelectColor(context.resources.getColor(R.color.jyb_base_color_333))
            mBinding.o.setTextUnselectColor(context.resources.getColor(R.color.jyb_base_color_666))
            mBinding.o.setIndicatorColor(context.resources.getColor(R.color.jyb_base_color_333))
            mBinding.o.setUnderlineColor(context.resources.getColor(R.color.color_FFECEEF0))
        }
    }

    /**
     * Only the rl_setmarket_list id starts an action; clicks from any other id are ignored.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.rl_setmarket_list -> fragment.startGroupSettingsActivity()
        }
    }

}
