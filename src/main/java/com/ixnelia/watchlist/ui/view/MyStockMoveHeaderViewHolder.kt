/*
 * Builds the sortable column header above the watchlist and turns taps on header items into sort
 * changes. Titles are rebuilt from the fragment's current mSortDir and mSortID. The same rebuild
 * runs at construction, on skin change and after a reset to the default sort. A tap converts the
 * item's sort direction, passes it to the fragment, then stores the sort id and the converted
 * direction in user preferences.
 */
package com.ixnelia.watchlist.ui.view

import android.content.Context
import android.view.Gravity
import android.view.View
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.evdevan.comm.utils.shareprefe.JYB_User
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.setupScrollHeaderAdapter
import com.ixnelia.module_watchlist.databinding.MystockNewMoveHeaderTitleBinding
import com.ixnelia.watchlist.ui.fragment.MyStockListFragment
import com.ixnelia.watchlist.ui.utils.WatchListViewUtils
import com.ixnelia.watchlist.ui.utils.WatchlistUtils
import java.util.ArrayList

class MyStockMoveHeaderViewHolder(
    val context: Context,
    private val binding: MystockNewMoveHeaderTitleBinding,
    private val fragment: MyStockListFragment,
) : View.OnClickListener {
    
    init {
        initView()
        initListener()
    }
    
    private fun initListener() {
    }
    
    private fun initView() {
        setHeaderTitleBySortType()
    }
    
    /**
     * The adapter is set up with the list and then given the same list again as its models. When
     * no click handler is passed, taps do nothing.
     */
    private fun <T : IBaseTableViewHeaderItemEntity> setHeaderTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        onItemContainerClick: (T) -> Unit = ::ignoreHeaderItemClick,
    ) = binding.headerRecyclerView.setupScrollHeaderAdapter(
        scrollHeaderList,
        onItemContainerClick
    ).setModels(scrollHeaderList)
    
    /**
     * The fragment receives the converted direction, not the raw one. The converted direction is
     * also what gets stored and what this call returns.
     */
    private fun setSortClick(rdsSortID: Int, sortDir: Int, groupType: String) =
        WatchlistUtils.rdsSortToMyStockDir(sortDir).apply {
            fragment.onSortClick(rdsSortID, this)
            JYB_User.getInstance(context).setInt("flag_user_mystock_sort_dir", this)
            JYB_User.getInstance(context).setInt("flag_user_mystock_sort_id", rdsSortID)
        }
    
    /**
     * Writes -1 and 0 as the stored id and direction, then rebuilds titles from the fragment's own
     * sort fields, which this method does not change.
     */
    fun restoreDefaultSort(groupType: String) {
        JYB_User.getInstance(context).setInt("flag_user_mystock_sort_id", -1)
        JYB_User.getInstance(context).setInt("flag_user_mystock_sort_dir", 0)
        setHeaderTitleBySortType()
    }
    
    override fun onClick(v: View) {
    }
    
    /**
     * The column is left-aligned in English and right-aligned otherwise; its colour follows the
     * night-skin flag at call time.
     */
    fun setChartViewBlankState(isShowSimpleOl: Boolean) {
        binding.chartView.setVisibility(
            if (isShowSimpleOl) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        if (BaseConfig.isEn()) {
            binding.chartView.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        } else {
            binding.chartView.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        }
        ChangeSkinUtils.getInstance().setBaseA6A9B6Color(binding.chartView, BaseConfig.IS_NIGHT_SKIN)
    }
    
    fun changeSkin() = setHeaderTitleBySortType()
    
    /**
     * Each call builds a new adapter, so the title arrows reflect the fragment's sort state at
     * that moment.
     */
    fun setHeaderTitleBySortType() {
        setHeaderTitles(
            WatchListViewUtils.myStockScrollHeaderItemEntities(fragment.mSortDir, fragment.mSortID)
        ) { item: IBaseTableViewHeaderItemEntity ->
            onHeaderItemClick(this, item)
        }
    }
    
    interface MoveViewListener {
        fun onSortClick(sortID: Int, sortDir: Int)
    }
    
    companion object {
        private fun ignoreHeaderItemClick(
            @Suppress("UNUSED_PARAMETER") item: IBaseTableViewHeaderItemEntity,
        ) = Unit
        
        /**
         * Lives in the companion, so the holder is passed in explicitly; the lambda in
         * setHeaderTitleBySortType supplies this.
         */
        private fun onHeaderItemClick(holder: MyStockMoveHeaderViewHolder, item: IBaseTableViewHeaderItemEntity) {
            holder.setSortClick(item.sortType, item.sortDir, holder.fragment.groupType)
        }
    }
    
}
