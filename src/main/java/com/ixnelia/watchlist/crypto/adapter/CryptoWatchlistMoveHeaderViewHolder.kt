/*
 * Builds and refreshes the sortable header row of the watchlist edit screen, and forwards header
 * taps to a MoveViewListener. On construction, and on changeSkin or restoreDefaultSort, it reads
 * the up/down flag from PortfolioLogic and rebuilds the header entities with the last remembered
 * sort id, binding them through setupScrollHeaderAdapter. Each header tap goes through
 * handleHeaderItemClick to setSortClick. setSortClick stores the tapped sort id in mSortID and
 * converts the direction before calling the listener, so later rebuilds keep that column.
 */
package com.ixnelia.watchlist.crypto.adapter

import android.content.Context
import android.view.Gravity
import android.view.View

import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.velverio.market.view.tableview.setupScrollHeaderAdapter
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.ixnelia.module_watchlist.databinding.CryptoWatchlistMoveHeaderTitleBinding
import com.ixnelia.watchlist.crypto.CryptoWatchListUtils

/**
 * desc:自选股-编辑-头部holder
 */
class CryptoWatchlistMoveHeaderViewHolder(
    val context: Context,
    private val binding: CryptoWatchlistMoveHeaderTitleBinding,
    private val moveListener: MoveViewListener
) : View.OnClickListener {
    /**
     * Last sort id chosen by a header tap. It starts at 0 and is fed into every rebuild made
     * through setHeaderTitleBySortType.
     */
    private var mSortID: Int = 0
    /**
     * Cached up/down flag, read again from PortfolioLogic on each rebuild through
     * setHeaderTitleBySortType.
     */
    private var mCurrentUpOrDownFlag = 0

    /**
     * Runs after the constructor properties are assigned, so initView can already use context and
     * binding to fill the header.
     */
    init {
        initView()
        initListener()
    }

    private fun initListener() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        private fun ignoreItemClick(entity: IBaseTableViewHeaderItemEntity) = Unit

        /**
         * Bridges the header lambda to the holder, passing the tapped entity's own sortType and
         * sortDir rather than any stored state.
         */
        private fun handleHeaderItemClick(
            holder: CryptoWatchlistMoveHeaderViewHolder,
            entity: IBaseTableViewHeaderItemEntity,
        ) {
            holder.setSortClick(entity.sortType, entity.sortDir)
        }
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        setHeaderTitleBySortType()
    }

    /**
     * 设置顶部标题 型号以及排序状态
     */
    private fun setHeaderTitleBySortType() {
        mCurrentUpOrDownFlag = PortfolioLogic.getInstance(context).upOrDownFlag
        updateTitleSortState(mCurrentUpOrDownFlag, mSortID)
    }

    /**
     * 新适配器状态下统一初始化表头
     */
    private fun <T : IBaseTableViewHeaderItemEntity> setHeaderTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        onItemContainerClick: (T) -> Unit = ::ignoreItemClick,
    ) {
        // setModels is applied to the returned adapter with the same list that was used to set it
        // up.
        setupScrollHeaderAdapter(binding.b, scrollHeaderList, onItemContainerClick).apply {
            setModels(scrollHeaderList)
        }
    }

    /**
     * 设置排序
     */
    private fun setSortClick(rdsSortID: Int, sortDir: Int) {
        // Stored before notifying, so a later changeSkin or restoreDefaultSort rebuild uses this
        // sort id.
        mSortID = rdsSortID
        // The header entity's direction code is converted by CryptoWatchListUtils before the
        // listener receives it.
        val sortFlag = CryptoWatchListUtils.rdsSortToMyStockDir(sortDir)
        moveListener.onSortClick(mSortID, sortFlag)
    }

    /**
     * 更新排序图标状态
     */
    private fun updateTitleSortState(upOrDownFlag: Int, sortID: Int) {
        // Every rebuild creates a fresh entity list and a new click lambda bound to this holder.
        setHeaderTitles(
            scrollHeaderList = CryptoWatchListUtils.myStockScrollHeaderItemEntities(
                upOrDownFlag,
                sortID,
            ),
            onItemContainerClick = { entity: IBaseTableViewHeaderItemEntity ->
                handleHeaderItemClick(this, entity)
            }
        )
    }

    /**
     * 换肤
     */
    fun changeSkin() {
        setHeaderTitleBySortType()
    }

    /**
     * 回复默认排序状态
     */
    fun restoreDefaultSort() {
        // Re-reads the flag but reuses mSortID, which is not reset here.
        setHeaderTitleBySortType()
    }

    /**
     * 设置空白状态图的按钮显示隐藏
     * isShowSimpleOl 简版分时图是否显示
     */
    fun setChartViewBlankState(isShowSimpleOl: Boolean) {
        // GONE rather than INVISIBLE, so the view takes no space while hidden.
        binding.c.visibility = if (isShowSimpleOl) View.VISIBLE else View.GONE
        // The English config aligns to the start and every other config to the end; visibility and
        // gravity are both set on each call.
        if (BaseConfig.isEn()) {
            binding.c.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        } else {
            binding.c.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        }
    }

    /**
     * 点击股票名称头部不进行排序,只恢复默认排序状态
     */
    fun setHeaderTitleSortStateWhenClickName() {
        // Bypasses PortfolioLogic and mSortID: the header is rebuilt with flag 0 and sort id
        // 200001, while mSortID is left as it was, so a later rebuild through
        // setHeaderTitleBySortType returns to the stored id.
        updateTitleSortState(upOrDownFlag = 0, sortID = 200001)
    }

    /**
     * Receives the remembered sort id and the converted direction from setSortClick.
     */
    interface MoveViewListener {
        fun onSortClick(sortID: Int, sortDir: Int)
    }
}
