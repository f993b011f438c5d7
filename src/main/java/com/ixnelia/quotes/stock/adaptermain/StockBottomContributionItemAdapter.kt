/*
 * Shows a ranked list of index member stocks in a vlayout section: position 0 is a sortable
 * header, and each later row shows a member's name, code, price, change and, when contribution
 * display is on, its contribution points. Construction issues the first request through
 * ContributionPresenter and starts a repeating timer that sends the request again. The presenter's
 * reply arrives in updateIndexMemberSortInfoView, which swaps in the new rows and notifies the
 * adapter. A sort picked in the header goes through onSortChanged back into execGetContribution
 * and is also posted on EventBus. The timer runs until closeSocketTimer or closeTimerTask disposes
 * it.
 */
package com.ixnelia.quotes.stock.adaptermain

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.http.JybApiUtils
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.service.base.CommonRow
import com.evdevan.comm.service.base.MarketDataAuthorityControl
import com.evdevan.comm.service.base.MarketsConstants
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.request.RequestIndexMemberSortInfo
import com.evdevan.comm.service.reportService.response.ResponseIndexMemberSortInfo
import com.evdevan.comm.service.reportService.stockdata.CommonRankRowUnit
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.evdevan.comm.utils.ChangeSkinUtils
import com.evdevan.comm.utils.FormatUtils
import com.evdevan.comm.utils.RxJavaUtils
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.module.base.MarketActivityStartUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.StockMainFragment
import com.ixnelia.quotes.stock.event.StockStickSortEvent
import com.ixnelia.quotes.stock.viewholder.StockContributionHeaderViewHolder

import java.util.Objects

import org.greenrobot.eventbus.EventBus

import unnamed.AppSkinConfig
import unnamed.ContributionConfig
import unnamed.ContributionLayoutHelper
import unnamed.ContributionPresenter
import unnamed.ContributionView
import unnamed.Disposable

class StockBottomContributionItemAdapter constructor(private val stockMainFragment: StockMainFragment, private val context: Context, private var stockCode:String, private val itemBaseInfo: ItemBaseInfo, private val bottomTypes: ArrayList<Int>, val
market_bottom_layout: LinearLayout?, val smartRefreshLayout: SmartRefreshLayout?) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>(), ContributionView {


    private var holder: ViewHolder? = null
    /**
     * True sorts by change (para 16), false by contribution points (para 76); every request and
     * the header read this value.
     */
    var isZDF:Boolean = true
    private val mPresenter = ContributionPresenter(this)
    /**
     * After the first good reply, index 0 holds a placeholder CommonRow for the header and the
     * members follow from index 1.
     */
    private var rowItemList: ArrayList<CommonRow> = ArrayList()
    /**
     * Set once in init from itemBaseInfo; together with stockCode it decides whether contribution
     * points are shown.
     */
    private val mStockAndMarketType: Int
    /**
     * When true, rows use the layout with a contribution column, the timer ticks every 5 s instead
     * of 30 s, and same-size replies refresh rows in place.
     */
    private var isShowGx = false
    private var headerViewHolder: StockContributionHeaderViewHolder? = null
    /**
     * Direction of the last request; execGetContribution overwrites it and timer ticks resend it.
     */
    var mAsc: Int = 0
    /**
     * Handle of the repeating refresh timer, or null when none is running.
     */
    private var intervalDelay: Disposable? = null

    private var selectPosition: Int = 0
    /**
     * While true, timer ticks skip the refresh.
     */
    private var mRecyclerViewIsScrolling: Boolean = false
    private val mStyle: StockChgStyle


    companion object {
        /**
         * Opens the detail screen for a single stock, built from the clicked row's code, name,
         * type and change.
         */
        fun openStockDetail(unit: CommonRankRowUnit, adapter: StockBottomContributionItemAdapter, view: android.view.View?) {
            val stockDetailList = java.util.ArrayList<ItemBaseInfo>()
            stockDetailList.add(ItemBaseInfo(unit.m_code, unit.m_name, unit.m_type, unit.m_zdf))
            MarketActivityStartUtils.startStockDetailActivityNotKillStockPage(adapter.context, 0, stockDetailList)
        }

        /**
         * Timer tick that resends the current request with the same sort field; any direction
         * other than 0 is sent as 1, so mAsc 3 would go out as 1.
         */
        fun refreshContribution(adapter: StockBottomContributionItemAdapter, l: Long) {

            val asc = if(adapter.mAsc == 0) 0 else 1
            if (adapter.mRecyclerViewIsScrolling) return
            LogUtils.d("  " + adapter.mAsc +" "+adapter.isZDF)
            adapter.execGetContribution(asc, adapter.isZDF)

        }

        /**
         * Header callback: stores the new sort field, requests data in the new direction and posts
         * a StockStickSortEvent with the same values.
         */
        fun onSortChanged(adapter: StockBottomContributionItemAdapter, type: Int, isZDF: Boolean) {
            adapter.isZDF = isZDF
            adapter.execGetContribution(type, isZDF)
            EventBus.getDefault().post(StockStickSortEvent(type, adapter.isZDF))
        }
    }

    /**
     * isFutuAnpan items switch to their true stock code before anything else, so the first
     * request, the contribution check and every later request use that code.
     */
    init {
        if (itemBaseInfo.isFutuAnpan == 1) {
            stockCode = itemBaseInfo.anpanTrueStockCode
        }
        mStockAndMarketType = MarketsConstants.getStockAndMarketType(itemBaseInfo)
        isShowGx = ContributionConfig.instance()
                .isShowContribution(mStockAndMarketType, stockCode)
        mStyle = StockChgStyle(context)
        isShowGx = ContributionConfig.instance().isShowContribution(mStockAndMarketType, stockCode)
        // Loading starts at construction with direction 0 and sort by change, before any view is
        // bound.
        execGetContribution(mAsc, isZDF)
        openSocketTimer()

    }



    private fun changeSkin() {
    }

    private fun openSocketTimer() {
        // Any earlier timer is disposed first, so calling this twice does not leave two timers
        // running.
        closeSocketTimer()

        // Contribution-enabled codes refresh every 5 s and others every 30 s; the same value is
        // passed as both the first delay and the period.
        val delay = (if (isShowGx) 5 else 30) * 1_000L
        intervalDelay = RxJavaUtils.intervalDelay(delay, delay) {
            refreshContribution(this, it)
        }
    }

    /**
     * Calling this when no timer is held does nothing.
     */
    fun closeSocketTimer() {
        intervalDelay?.let {
            it.dispose()
            intervalDelay = null
        }
    }

    fun closeTimerTask() {
        closeSocketTimer()
    }


    /**
     * Builds a request for up to 2000 members from start 0 in direction type, adds session data,
     * and hands it to the presenter; the result comes back later through
     * updateIndexMemberSortInfoView.
     */
    fun execGetContribution(type: Int, isZDF:Boolean) {
        mAsc = type
        val requestIndexMemberSortInfo = RequestIndexMemberSortInfo()
        requestIndexMemberSortInfo.m_code = stockCode
        requestIndexMemberSortInfo.m_asc = type
        requestIndexMemberSortInfo.m_para = "76"//76按照贡点数排序 16：涨跌幅
        requestIndexMemberSortInfo.count = 2000
        requestIndexMemberSortInfo.sortid = 16
        requestIndexMemberSortInfo.start = 0
        JybApiUtils.putSession(context, requestIndexMemberSortInfo)

        //这几个指数代码按代码单独请求
        if (stockCode == "BHKDQB" || stockCode == "AHKSQB" || stockCode == "ESHDQB" || stockCode == "ESZDQB") {
            // These four codes go through loadContributionByCode with para left at 76, so isZDF
            // does not change their sort field.
            mPresenter.loadContributionByCode(context, stockCode, requestIndexMemberSortInfo)
        } else {
            if(isZDF) requestIndexMemberSortInfo.m_para = "16" //76按照贡点数排序 16：涨跌幅
            else requestIndexMemberSortInfo.m_para = "76" //76按照贡点数排序 16：涨跌幅

            mPresenter.loadContribution(context, isShowGx, requestIndexMemberSortInfo)
        }
    }


    /**
     * Includes the header placeholder, so this is zero until the first good reply.
     */
    override fun getItemCount() =rowItemList.size

    /**
     * Position 0 is the header (type 120) and every other position is a member row (type 110);
     * onCreateViewHolder and onBindViewHolder switch on these same values.
     */
    override fun getItemViewType(position: Int): Int {
        bottomTypes[selectPosition]
        if (position == 0) {
            return 120
        }
        return 110
    }

    override fun isActive(): Boolean {
        return true
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == 120) {
            val t = holder as ViewHolderTitle
            // A new header helper is built each time position 0 is bound, replacing the reference
            // that updateIndexMemberSortInfoView uses to refresh the sort indicator.
            headerViewHolder = StockContributionHeaderViewHolder(context, t.itemView!!, isShowGx, mAsc, isZDF) { type, isZDF -> StockBottomContributionItemAdapter.onSortChanged(this, type, isZDF) }

        } else {
            val unit = rowItemList[position] as CommonRankRowUnit
            val h = holder as ViewHolder
            val fullStockCode = unit.m_code
            h.mTvStockName.setText(unit.m_name)
            // Shown as the code without its prefix, a dot, then the market code from StockUtil.
            h.mTvStockCode.setText(StockUtil.getStockCodeNoPrefix(fullStockCode) + "." + StockUtil.getPreMatketCode(fullStockCode))
            //显示贡献点数
            if (isShowGx) {
                h.mTvGXDS?.let {
                    it.setTextColor(mStyle.getColor(unit.m_gx))
                    val gx = FormatUtils.keep2Int2AfterPoint(unit.m_gx)
                    // Only positive values get a leading plus; zero and negative values are shown
                    // as formatted.
                    it.text = (if (unit.m_gx > 0) "+" else "") + gx
                }
            }

            //实时数据权限控制
            //无权限显示[--]， 有权限显示正常数据
            if (MarketDataAuthorityControl.isNoNeedAStockMarket(fullStockCode) || MarketDataAuthorityControl.isNoCanShowUSMarketData(fullStockCode)) {
                mStyle.setTextBP(h.mTvZDF, "--")
                h.mTvPrice.text = "--"
            } else {
                val formatPrice = ReportBase.formatPrice(fullStockCode, unit.m_xj)
                h.mTvPrice.text = formatPrice

                h.mTvZDF.setTextColor(mStyle.getColor(unit.m_zdf))

                val zdf = StockUtil.formatValueWithUnit(unit.m_zdf)
                mStyle.setTextBP(h.mTvZDF, zdf)
            }


            // Skin colors are set on every bind, so recycled rows follow the current night-skin
            // setting.
            ChangeSkinUtils.getInstance(context).setBaseBackgroundItemClickDrawable(h.mRLcontent, AppSkinConfig.isNightSkin)
            ChangeSkinUtils.getInstance(context).setBase333Color(h.mTvStockName, AppSkinConfig.isNightSkin)
            ChangeSkinUtils.getInstance(context).setBase333Color(h.mTvPrice, AppSkinConfig.isNightSkin)
            ChangeSkinUtils.getInstance(context).setBaseListCodeColor(h.mTvStockCode, AppSkinConfig.isNightSkin)
            ChangeSkinUtils.getInstance(context).setBaseDividerColor(h.stock_contribution_item_divider, AppSkinConfig.isNightSkin)

            // The listener is replaced on each bind, so a click opens the stock currently bound to
            // this row.
            h.mRLcontent.setOnClickListener { view -> openStockDetail(unit, this, view) }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return ContributionLayoutHelper()
    }

    /**
     * The row layout depends on isShowGx, and ViewHolder gets the same flag so it looks up tv_gxds
     * only when that flag is true.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 120) {
            val tv = LayoutInflater.from(parent.context).inflate(R.layout.quotes_include_contribution_header, parent, false)
            return ViewHolderTitle(Objects.requireNonNull<View>(tv))
        }
        val tv = if (!isShowGx) {
            LayoutInflater.from(parent.context).inflate(R.layout.market_item_stock_index_shus_member_contribute_rank, parent, false)
        } else
            LayoutInflater.from(parent.context).inflate(R.layout.market_item_stock_index_member_contribute_rank, parent, false)
        val holder = ViewHolder(tv, isShowGx)
        this.holder = holder
        changeSkin()
        return holder
    }

    override fun showEmptyView(emptyType: Int, tips: String) {

    }

    /**
     * Null replies and any m_result other than 1 are ignored and the current rows stay. Otherwise
     * the reply's row list itself becomes rowItemList, and the header placeholder is inserted into
     * it at index 0.
     */
    override fun updateIndexMemberSortInfoView(responseIndexMemberSortInfo: ResponseIndexMemberSortInfo?) {
        if (responseIndexMemberSortInfo == null || responseIndexMemberSortInfo.m_result != 1) return
        val rankRowUnitList = responseIndexMemberSortInfo.m_rows!!
        // Taken before the swap so a same-size reply can be refreshed in place: 51 rows before and
        // 50 members plus the header after gives a range change over all 51.
        val oldCount = rowItemList.size
        rowItemList = rankRowUnitList
        rowItemList.add(0, CommonRow())

//        收到数据 直接通知header 更新 头部
        headerViewHolder?.updateAsc(isZDF, mAsc)
        // With isShowGx and an unchanged row count the rows are refreshed in place; otherwise the
        // whole list is reset.
        if (isShowGx && oldCount == rowItemList.size) notifyItemRangeChanged(0, rowItemList.size)
        else       notifyDataSetChanged()
    }



    /**
     * Views are looked up once when the holder is created; mTvGXDS stays null unless isShowGx,
     * which is why binding reaches it through ?.
     */
    class ViewHolder constructor(mContentView: View, isShowGx: Boolean) : RecyclerView.ViewHolder(mContentView) {
       val mRLcontent :RelativeLayout = (mContentView.findViewById(R.id.rl_content) as RelativeLayout)
        val mTvStockName = mContentView.findViewById(R.id.tv_stock_name) as TextView
        val mTvStockCode = mContentView.findViewById(R.id.tv_stock_code) as TextView
        val mTvZDF = mContentView.findViewById(R.id.tv_zdf) as TextView
         val mTvPrice:TextView = mContentView.findViewById(R.id.tv_price) as TextView
        var mTvGXDS:TextView? = null
        val stock_contribution_item_divider:View  = mContentView.findViewById(R.id.stock_contribution_item_divider) as View


        init {
            if (isShowGx) {
                mTvGXDS = mContentView.findViewById(R.id.tv_gxds) as TextView?
            }
        }


    }

    /**
     * Plain holder for the header view; StockContributionHeaderViewHolder sets up its content
     * during bind.
     */
    class ViewHolderTitle(mContentView: View) : RecyclerView.ViewHolder(mContentView) {

    }
}
