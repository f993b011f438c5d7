/*
 * Drives the sticky header above the broker holding distribution list. It shows summary figures
 * and lets the user pick a query type, a day range and a sort column. It sorts nothing itself:
 * every change is broadcast as an OnBrokerHoldListChangeTypeEvent on the default EventBus.
 * Construction runs initView, which paints the right column's sort indicator, wires the listeners
 * and applies the night skin. Popup choices, date radio changes and title taps all go through
 * sortList, which turns the shared query type, day type, column flag and direction state into the
 * event's four values. updateFenBuData is the inbound path that refreshes the summary text from a
 * response.
 */
package com.ixnelia.quotes.stock.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JNumber
import com.velverio.market.service.market.response.ResponseBrokerHoldStockList
import com.velverio.market.util.setRBFirstCheckOtherUncheck
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockBrokerholdAdapterFenbuStickTitleBinding
import com.ixnelia.quotes.stock.event.OnBrokerHoldListChangeTypeEvent
import org.greenrobot.eventbus.EventBus
import unnamed.PopupWindowHost
import unnamed.QuoteTextStyler

/**
 * 机构分布ViewHolder
 */
class StockBrokerHoldFenBuViewHolder (var mContext: Context, var mBinding: StockBrokerholdAdapterFenbuStickTitleBinding) : View.OnClickListener {
    /**
     * True once the middle title was last tapped, false while the right title drives sorting;
     * popup and date changes re-sort with whichever column this selects.
     */
    private var isCurrentSelectMiddle = false
    /**
     * Ascending flag sent in the event: 1 only when the active column's state is 1, otherwise 0.
     */
    private var mAsc = 0
    /**
     * Sort state of the middle title as cycled by QuoteTextStyler; it is reset to 0 whenever the
     * right title is tapped.
     */
    var sortMiddle = 0
    /**
     * Sort code sent in the event, 1 to 6, two per query type: odd for the middle column, even for
     * the right. The default 6 matches the default query type 3 sorted by the right column.
     */
    private var mSortType = 6
    private var mSelectQueryType = 3  //1 持股股数 2 持股市值 3 持股比例
    /**
     * Set by the date radio group to 1, 5, 20, 60 or 240 and sent unchanged in the event.
     */
    private var mSelectDayType = 1 // 查询天数类型 1 1天
    /**
     * Sort state of the right title; it starts at -1, which initView paints at construction, and
     * is reset to 0 whenever the middle title is tapped.
     */
    var sortRight = -1

    init {
        initView()
    }

    /**
     * Relabels the two column titles for the current query type; a type outside 1 to 3 keeps the
     * previous labels.
     */
    private fun changTitleValue(){
        when (mSelectQueryType) {
            1 -> {
                mBinding.tvTitleMiddle.text = mContext.getString(R.string.chigugushu)
                mBinding.tvTitleRight.text = mContext.getString(R.string.gushubiandong)
            }
            2 -> {
                mBinding.tvTitleMiddle.text = mContext.getString(R.string.chigushizhi)
                mBinding.tvTitleRight.text = mContext.getString(R.string.shizhibiandong)
            }
            3 -> {
                mBinding.tvTitleMiddle.text = mContext.getString(R.string.chigubili)
                mBinding.tvTitleRight.text = mContext.getString(R.string.ark_bilibiandong)
            }
        }
    }

    /**
     * Only the night skin is applied here: the radio texts get the night colour list and the query
     * type label gets the night arrow. In day mode the layout's own styling stays.
     */
    private fun changeSkin() {
        val mStateRadioTextColor =
            ContextCompat.getColorStateList(mContext, R.color.street_goods_radio_btn_text_color_night)
        if (BaseConfig.IS_NIGHT_SKIN) {
            mBinding.rbDate1day.setTextColor(mStateRadioTextColor)
            mBinding.rbDate1week.setTextColor(mStateRadioTextColor)
            mBinding.rbDate1month.setTextColor(mStateRadioTextColor)
            mBinding.rbDate1season.setTextColor(mStateRadioTextColor)
            mBinding.rbDate1year.setTextColor(mStateRadioTextColor)
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_nx_arro_down_night)
            QuoteTextStyler.getInstance().setArrowDrawable(mBinding.tvQueryType, drawable)
        }
    }

    private fun initListener() {
        mBinding.tvQueryType.setOnClickListener { view -> showQueryTypeDialog(view) }
        setCheckListener()
        // English text stacks the container's children vertically; other languages keep them in
        // one row.
        mBinding.llContainer.orientation = if (BaseConfig.isEn()) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    }

    private fun showQueryTypeDialog(view: View?) {

        // The popup receives the current query type and reports the picked type and its label back
        // through onQueryTypeSelected.
        PopupWindowHost.showQueryTypePopup(
            mContext,
            mBinding.tvQueryType,
            mSelectQueryType
        ) { type: Int, text: String ->
            onQueryTypeSelected(
                type,
                text
            )
        }
    }

    private fun onQueryTypeSelected(queryType: Int, text: String) {
        // Must be stored before sortList runs, because sortList derives the sort code from it.
        // Example: picking type 2 while the right column is active posts sort code 4.
        mSelectQueryType = queryType
        mBinding.tvQueryType.text = text
        sortList(if (isCurrentSelectMiddle) sortMiddle else sortRight, isCurrentSelectMiddle)
        changTitleValue()
    }

    private fun initView() {
        QuoteTextStyler.getInstance().setSortState(mBinding.tvTitleRight, sortRight, mContext)
        initListener()
        changeSkin()
    }

    private fun setCheckListener() {
        mBinding.tvTitleRight.setOnClickListener(this)
        mBinding.tvTitleMiddle.setOnClickListener(this)
        // Each button sets the day type and re-checks the buttons by hand, passing the chosen one
        // first. An unmatched id keeps the previous day type but still posts a new event.
        mBinding.rgDate.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (checkedId == R.id.rb_date_1day) {
                mSelectDayType = 1
                setRBFirstCheckOtherUncheck(mBinding.rbDate1day, mBinding.rbDate1week, mBinding.rbDate1month, mBinding.rbDate1season, mBinding.rbDate1year)
            } else if (checkedId == R.id.rb_date_1week) {
                mSelectDayType = 5
                setRBFirstCheckOtherUncheck(mBinding.rbDate1week, mBinding.rbDate1day, mBinding.rbDate1month, mBinding.rbDate1season, mBinding.rbDate1year)
            } else if (checkedId == R.id.rb_date_1month) {
                mSelectDayType = 20
                setRBFirstCheckOtherUncheck(mBinding.rbDate1month, mBinding.rbDate1day, mBinding.rbDate1week, mBinding.rbDate1season, mBinding.rbDate1year)
            } else if (checkedId == R.id.rb_date_1season) {
                mSelectDayType = 60
                setRBFirstCheckOtherUncheck(mBinding.rbDate1season, mBinding.rbDate1month, mBinding.rbDate1day, mBinding.rbDate1week, mBinding.rbDate1year)
            } else if (checkedId == R.id.rb_date_1year) {
                mSelectDayType = 240
                setRBFirstCheckOtherUncheck(mBinding.rbDate1year, mBinding.rbDate1season, mBinding.rbDate1month, mBinding.rbDate1day, mBinding.rbDate1week)
            }
            sortList(if (isCurrentSelectMiddle) sortMiddle else sortRight, isCurrentSelectMiddle)
        }
    }

    /**
     * Maps query type and column to a sort code (type 1 to 1 or 2, type 2 to 3 or 4, type 3 to 5
     * or 6, middle first), maps direction to mAsc, then posts the event. An unknown type or
     * direction keeps the previous value. Example: type 3, middle, dir 1 gives sort code 5 and
     * ascending 1.
     */
    private fun sortList(dir: Int, isMiddle: Boolean) {
        when (mSelectQueryType) {
            1 -> mSortType = if (isMiddle) 1 else 2
            2 -> mSortType = if (isMiddle) 3 else 4
            3 -> mSortType = if (isMiddle) 5 else 6
            else -> {
            }
        }
        when (dir) {
            0 -> mAsc = 0
            1 -> mAsc = 1
            -1 -> mAsc = 0
        }
        EventBus.getDefault().post(
            OnBrokerHoldListChangeTypeEvent(
                mSelectQueryType,
                mSelectDayType,
                mAsc,
                mSortType
            )
        )
    }

    /**
     * Fills the summary line from a response. It records the query type but neither relabels the
     * titles nor posts an event, and a null response changes nothing else.
     */
    fun updateFenBuData(currentQueryType: Int, data: ResponseBrokerHoldStockList.DataDTO?) {
        mSelectQueryType = currentQueryType
        if (data != null) {
            // A formatting failure is only logged: the previous market value text stays, while the
            // count and time still update.
            try {
                val marketValue = JNumber.volumeFormatChina(data.marketValue, true)
                mBinding.tvMarketValue.text = mContext.getString(R.string.chigushizhi) + ":" + marketValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val num = data.num.toString() + mContext.getString(R.string.jia)
            mBinding.tvBrokerCount.text = mContext.getString(R.string.canyujaishu) + ":" + num
            val updateTime: String =
                if (TextUtils.isEmpty(data.updateTime)) "" else data.updateTime
            mBinding.tvUpdateTime.text = mContext.getString(R.string.geng_xin) + updateTime
        }
    }

    /**
     * Tapping a title makes it the active column: the other column's state is reset to 0 and the
     * tapped one advances via nextSortState. Both indicators are then redrawn, and the event is
     * posted with the new state.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_title_right -> {
                isCurrentSelectMiddle = false
                sortMiddle = 0
                sortRight = QuoteTextStyler.getInstance().nextSortState(sortRight)
                QuoteTextStyler.getInstance().setSortState(mBinding.tvTitleMiddle, sortMiddle, mContext)
                QuoteTextStyler.getInstance().setSortState(mBinding.tvTitleRight, sortRight, mContext)
                sortList(sortRight, isCurrentSelectMiddle)
            }
            R.id.tv_title_middle -> {
                sortRight = 0
                isCurrentSelectMiddle = true
                sortMiddle = QuoteTextStyler.getInstance().nextSortState(sortMiddle)
                QuoteTextStyler.getInstance().setSortState(mBinding.tvTitleMiddle, sortMiddle, mContext)
                QuoteTextStyler.getInstance().setSortState(mBinding.tvTitleRight, sortRight, mContext)
                sortList(sortMiddle, isCurrentSelectMiddle)
            }
        }
    }
}
