/*
 * Shows a paged, filterable list of option movements for one stock code, with a status and time
 * header. Filter, refresh and load-more callbacks from USOptionMovementViewHolder update the
 * filter fields and the id cursor, then call requestListData, which asks USOptionMovementViewModel
 * for data. The LiveData observers feed results back to the holder and the header. A 60-second
 * interval timer reloads the newest page. It runs only while the fragment is visible to the user
 * and the list is not scrolling.
 */
package com.ixnelia.quotes.option.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.RxJavaUtils
import com.velverio.market.module.base.delegate.argumentNullable
import com.velverio.market.module.base.ui.base.BaseVBAndroidXLazyFragment
import com.velverio.market.util.getStr
import com.ixnelia.option.core.response.ODSMarketDynamicDataResponse
import com.ixnelia.option.core.response.OptionMovementResponse
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.UsOptionMovementViewholderBinding
import com.ixnelia.quotes.quotes.mvvm.USOptionMovementViewModel
import com.ixnelia.quotes.quotes.view.viewholder.USOptionMovementViewHolder
import unnamed.Disposable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.text.SimpleDateFormat
import java.util.Calendar

class OptionMovementFragment : BaseVBAndroidXLazyFragment<UsOptionMovementViewholderBinding>(R.layout.us_option_movement_viewholder)  {
    companion object {
        /**
         * stockCode is stored through the argumentNullable delegate, so an omitted code is kept as
         * an empty string.
         */
        fun newInstance(stockCode: String = ""): OptionMovementFragment {
            val fragment = OptionMovementFragment()
            fragment.stockCode = stockCode
            return fragment
        }
    }



    private lateinit var optionMovementViewHolder: USOptionMovementViewHolder
    private val mViewModel by viewModels<USOptionMovementViewModel>()

    private var intervalTask: Disposable? = null
    /**
     * Sixty thousand milliseconds, used as both the initial delay and the period of the refresh
     * timer.
     */
    private val CHANGETIME = 60 * 1000L
    // 默认id
    private val defaultRequestAllId = "0"
    private var stockCode: String? by argumentNullable()



    //筛选
    private var transtype = 0
    private var shareid = 0
    private var turnoverid = 0
    private var day = 0
    private var id = defaultRequestAllId    //为上一页接口返回的数据行中，最下面行的id值！如果要查询最新前20条数据则id传0
    private var count = 20         //每页显示多少数据，默认20


    override fun initObserver() {
        // Each list result also requests market status, so the header is refreshed after every
        // list load.
        mViewModel.optionMovementListData_2.observe(this) {
            onOptionMovementDataChanged(mViewModel,it)
        }

        mViewModel.marketDynamicData_2.observe(this) {
            onMarketDynamicDataChanged(it)
        }
    }

    private fun onMarketDynamicDataChanged(it: ODSMarketDynamicDataResponse.Datadata?) {
        if(it != null){
            // When the status is "T", the trading label is shown with a month-day time. Any other
            // status shows the update label with a full date. Null data leaves the header
            // unchanged.
            if (it?.marketstatus == "T") {
                setTimeTitle(getStr(R.string.jiaoyizhong))
            } else {
                setTimeTitle(getStr(R.string.geng_xin), true)
            }
        }
    }

    private fun onOptionMovementDataChanged(model: USOptionMovementViewModel, it: OptionMovementResponse.Data?) {
        model.getMarketStatus()
        // The flag is true only when the request that produced this batch was for the first page.
        // The cursor is updated after this call so that the comparison still sees the request's
        // id.
        optionMovementViewHolder.notifyDataSetChanged(it, defaultRequestAllId == id)
        if (it != null) {
            // A null or empty list keeps the old cursor, so the next load-more asks from the same
            // position again.
            if (it.list?.isNotEmpty() == true) {
                id = it.list.last().id
            }
        }
    }

    override fun initView() {
        optionMovementViewHolder  = USOptionMovementViewHolder(context!!,mBinding,needTopDivider = true,needBottomDivider=true)


        optionMovementViewHolder.apply {
            setOnRefreshLoadMoreListener(onRefreshListener = ::onRefresh, onLoadMoreListener = ::onLoadMore)
            setOnScrollStateChangeListener(::onScrollStateChanged)
            // These lambda parameters shadow the filter fields of the same names and are stored by
            // onFilterChanged.
            setOnFilterCheckChangeListener { transtype, shareid, turnoverid, day ->
                onFilterChanged(this, transtype, shareid, turnoverid, day)
            }
        }
    }

    private fun onScrollStateChanged(newState: Int, isUserVisibleHint: Boolean) {
        // Any state other than idle, or an invisible fragment, stops the timer, so no auto refresh
        // happens while the user scrolls.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && isUserVisibleHint) {
            reStartTimeTask()
        } else {
            stopTimeTask()
        }
    }

    private fun reStartTimeTask() {
        // The running timer is stopped first, so the old interval is dropped before a new one is
        // scheduled.
        stopTimeTask()
        if (intervalTask == null) {
            intervalTask = RxJavaUtils.intervalDelay(CHANGETIME, CHANGETIME, ::onTimerTick)
        }
    }

    private fun onTimerTick(aLong: Long) {
        // Each tick resets the cursor, so the timer always reloads the newest first page.
        id = defaultRequestAllId
        requestListData(isTimerChange = true)
    }

    private fun requestListData(isTimerChange: Boolean = false) {
        // A user-driven request pushes the next auto refresh a full minute out. Timer ticks skip
        // this so they don't reschedule their own interval.
        if (isTimerChange.not()) {
            reStartTimeTask()
        }
        // A null stock code is sent as an empty string.
        mViewModel.getOptionMovementList(stockCode ?: "", transtype, shareid, turnoverid, day, id, count)
    }

    private fun onFilterChanged(holder: USOptionMovementViewHolder, transtype: Int, shareid: Int, turnoverid: Int, day: Int) {
        this.transtype = transtype
        this.shareid = shareid
        this.turnoverid = turnoverid
        this.day = day
        // A new filter invalidates the old cursor, so the list restarts from the first page behind
        // a loading view.
        id = defaultRequestAllId
        holder.mBinding.optionMovementView.baseLoadingEmptyView?.showLoading()
        requestListData()
    }

    private fun onLoadMore() {
        requestListData()
    }

    private fun onRefresh(uu: RefreshLayout) {
        id = defaultRequestAllId
        requestListData()
    }


    /**
     * 设置美股时间
     */
    private fun setTimeTitle(status: String, isPanHouSatus: Boolean = false) {
        // The current device time is formatted and passed to JDate.getUSA_EST_Time.
        // JDate.getUSESTOrEDT is then applied to the result, and both are appended to the label.
        // When isPanHouSatus is true the year is shown; otherwise only month and day.
        val mCalendar = Calendar.getInstance()
        //得到当前时间
        val usTime = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(mCalendar.time)
        val usa_EST_Time = JDate.getUSA_EST_Time(usTime, "yyyy/MM/dd HH:mm:ss", if (isPanHouSatus) "yyyy/MM/dd HH:mm:ss" else "MM/dd HH:mm:ss")
        mBinding.tvTimeTitle.text = "$status $usa_EST_Time  ${JDate.getUSESTOrEDT(usa_EST_Time, if (isPanHouSatus) "yyyy/MM/dd HH:mm:ss" else "MM/dd HH:mm:ss")}"
    }


    private fun stopTimeTask() {
        // The field is cleared only when the subscription was still active at this point.
        intervalTask?.let {
            if (!it.isDisposed) {
                it.dispose()
                intervalTask = null
            }
        }
    }

    /**
     * The first visibility loads the first page, and through requestListData this also starts the
     * timer.
     */
    override fun onFirstUserVisible() {
        requestListData()
    }

    override fun onUserInVisible() {
        super.onUserInVisible()
        stopTimeTask()
    }

    /**
     * Becoming visible again only restarts the timer; no request is sent until the next tick or
     * user action.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        reStartTimeTask()
    }
}
