/*
 * Shows ongoing contests as pages of a ViewPager inside one home list item (view type 6), with a
 * dot indicator beneath it. The adapter keeps its only ViewHolder, the page views and the pager
 * adapter as fields, so updateData can rebuild the pages directly without going through bind.
 * onCreateViewHolder must run first, because setGameView returns early while viewHolder is null.
 * The section starts hidden until updateData receives a non-empty list. pagePosition is written by
 * the dot indicator's callback and read whenever the dots are rebuilt, which keeps the selected
 * page across refreshes.
 */
package com.ixnelia.home.newhome.delegateadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.evdevan.comm.view.WrapContentHeightViewPager
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.velverio.market.service.contest.response.ResponseCurrentMatchList
import com.velverio.market.service.contest.response.ResponseCurrentMatchList.DataBean
import com.velverio.market.util.setVisible
import com.velverio.market.view.BasePageMenuDotView
import com.ixnelia.module_home.R

/**
 *描述：主页面的正在进行中的比赛
 */

class HomePlayingGameAdapter(private val context: Context, data: ArrayList<DataBean>) : BaseDelegateAdapter<HomePlayingGameAdapter.ViewHolder>() {
    private var viewHolder: ViewHolder? = null
    /**
     * Page views handed to the pager adapter; setGameView clears and refills them.
     */
    private var views: ArrayList<HomePlayingGameView> = ArrayList()
    private var pagePosition = 0
    private var homePlayingGameViewPagerAdapter: HomePlayingGameViewPagerAdapter? = null
    /**
     * Copy of the last non-empty match list; setGameView and changeSkinAndData rebuild the pages
     * from it.
     */
    private var currentMatchList = ArrayList<ResponseCurrentMatchList.DataBean>()

    init {
        currentMatchList.addAll(data)
    }

    companion object {
        /**
         * 设置滑动的界面索引
         */
        fun setPagePosition(adapter: HomePlayingGameAdapter?, pagePosition: Int) {
            // The safe call makes this a no-op when the adapter is null.
            adapter?.pagePosition = pagePosition

        }
    }

    private fun changeSkin(viewHolder: ViewHolder) {
        ChangeSkinUtils.getInstance().setBaseBackgroudColor(viewHolder.playing_game_ll, BaseConfig.IS_NIGHT_SKIN)
        ChangeSkinUtils.getInstance().setBaseBackgroudColor(viewHolder.mainContestVp, BaseConfig.IS_NIGHT_SKIN)
        ChangeSkinUtils.getInstance().setHomeDivider(viewHolder.spaceview, BaseConfig.IS_NIGHT_SKIN)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.home_adapter_playing_game, parent, false)
        viewHolder = ViewHolder(root)
        // The pager adapter receives the same views list that setGameView later fills; an empty
        // string list is passed as its second argument.
        homePlayingGameViewPagerAdapter = HomePlayingGameViewPagerAdapter(views, ArrayList<String>())
        viewHolder!!.mainContestVp.setAdapter(homePlayingGameViewPagerAdapter)
        setGameView(currentMatchList)
        changeSkin(viewHolder!!)
        // Starts hidden even when the constructor received matches; only a non-empty updateData
        // shows it.
        isShowPlayingGameView(viewHolder,false)
        return viewHolder!!
    }

    override fun getItemViewType(position: Int): Int {
        return 6
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        changeSkin(holder)
    }

    fun updateData(data: ArrayList<DataBean>?) {
        // Null or empty input hides the section but leaves currentMatchList and the pages as they
        // were.
        if (data == null || data.isEmpty()) {
            isShowPlayingGameView(viewHolder,false)
            return
        }
        isShowPlayingGameView(viewHolder,true)
        currentMatchList.clear()
        currentMatchList.addAll(data)
        setGameView(currentMatchList)
    }

    /**
     * 设置正在比赛中的view
     *
     * @param data
     */
    private fun setGameView(data: ArrayList<DataBean>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        if (viewHolder == null) {
            return
        }
        views.clear()
        // One page per match, each given its index; for example, three matches make three pages
        // and three dots.
        for (i in data.indices) {
            val currentMatch = data[i]
            val homePlayingGameView = HomePlayingGameView(context, viewHolder!!.mainContestVp, i, currentMatch)
            views.add(homePlayingGameView)
        }
        viewHolder!!.menu_dot.setLineWidth(8f, 5f)
        viewHolder!!.menu_dot.setPageMenu(
                data.size,
                pagePosition,
                null,
                viewHolder!!.mainContestVp) { index -> setPagePosition(this@HomePlayingGameAdapter, index) }
        homePlayingGameViewPagerAdapter!!.updateData(views)
        // Setting the offscreen limit to the page count keeps every page alive; with three matches
        // the limit is 3.
        viewHolder!!.mainContestVp.setOffscreenPageLimit(data.size)
    }

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var menu_dot: BasePageMenuDotView = rootView.findViewById(R.id.menu_dot)
        var spaceview: View = rootView.findViewById(R.id.divider_above_game)
        var playing_game_ll: RelativeLayout = rootView.findViewById(R.id.playing_game_ll)
        var mainContestVp: WrapContentHeightViewPager = rootView.findViewById(R.id.main_contest_vp)

    }

    private fun isShowPlayingGameView(viewHolder: ViewHolder?,isShowView:Boolean){
        if (viewHolder!=null){
            setVisible(viewHolder.mainContestVp,isShowView)
            setVisible(viewHolder.playing_game_ll,isShowView)
            setVisible(viewHolder.menu_dot,isShowView)
        }
    }

    /**
     * 夜间切换
     */
    fun changeSkinAndData() {
        // Rebuilds the pages from the stored list, then notifies so that onBindViewHolder
        // reapplies the skin to the holder.
        setGameView(currentMatchList)
        notifyDataSetChanged()
    }
}
