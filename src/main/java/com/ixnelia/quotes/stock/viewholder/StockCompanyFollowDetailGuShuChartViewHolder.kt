/*
 * Draws a bar chart of per-quarter change values for one stock's institution holding details, and
 * shows a long-press box with the date and change of the pressed bar. The init block configures
 * the chart once. setData turns the response list into chart items and keeps that same list in
 * mList. The long-press listener reads mList by chart position, so both must stay in the same
 * order. setVisibility switches between the chart container and the loading view's empty state.
 */
package com.ixnelia.quotes.stock.viewholder

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.evdevan.comm.R
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.StockUtil
import com.ixnelia.quotes.R.color
import com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetialBdgsChartBinding
import com.ixnelia.quotes.quotes.bean.response.USStockInstitutionDetailsBean
import com.ixnelia.quotes.stock.view.StockLineBarView2

class StockCompanyFollowDetailGuShuChartViewHolder(
    var context: Context,
    var stockCode: String,
    var mBinding: StockCompanyFollowHoldDetialBdgsChartBinding
) {
    var colorStyle: StockChgStyle? = null
    /**
     * Holds the rows last passed to setData, in the order the chart draws them, so a bar position
     * indexes straight into it.
     */
    var mList: ArrayList<USStockInstitutionDetailsBean.DetailedListOfInstitutionsData.ListBean> =
        ArrayList()

    init {
        initView()
    }

    fun initView() {
        initChartView()
    }
    fun initChartView() {
        // Called from init, so the chart is fully configured before any setData call can reach it.
        colorStyle = StockChgStyle(context)
        mBinding.barview.setStockCode(stockCode)
        // The chart shows bars without the line and only the first of the four value series. It
        // keeps three grid rows and seven visible bars with dragging enabled. Bars are coloured by
        // sign from the red and green pairs, labels sit on the left, and load-more is turned off.
        mBinding.barview.setShowBarsAndLine(true, false).setShownValues(
            booleanArrayOf(
                true,
                false,
                false,
                false
            )
        ).setGridRows(3).setShowGrid(true).setShowDates(true).setValueLabelCount(3).setShowValueLabels(true)
            .setLongPressEnabled(true)
            .setDragEnabled(true).setVisibleCount(7).setDateBandHeight(15f).setShowBarValues(false)
            .setLabelSide(StockLineBarView2.LABELS_LEFT).setBarKind(StockLineBarView2.BARS_BY_SIGN).setNumberFormats(StockLineBarView2.FORMAT_WITH_UNIT, StockLineBarView2.FORMAT_WITH_UNIT).setGridColors(
                context.resources.getColor(color.fundflow_itemdive_day),
                context.resources.getColor(color.night_base_item_divide_color)
            ).setLabelColors(
                context.resources.getColor(color.jyb_base_color_666),
                context.resources.getColor(color.jyb_base_color_night_858B96)
            ).setDateColors(
                context.resources.getColor(color.jyb_base_color_666),
                context.resources.getColor(color.jyb_base_color_night_858B96)
            ).setUpDownColors(
                context.resources
                    .getColor(com.evdevan.comm.R.color.jyb_base_color_red),
                context.resources
                    .getColor(com.evdevan.comm.R.color.jyb_base_color_red),
                context.resources
                    .getColor(com.evdevan.comm.R.color.jyb_base_color_green),
                context.resources
                    .getColor(com.evdevan.comm.R.color.jyb_base_color_green)
            ).setLoadMoreEnabled(false).build()
        setChartTouchListener()
    }
    fun setChartTouchListener() {
        mBinding?.barview?.setChartListener(object : StockLineBarView2.ChartListener {
            // Load-more is disabled during setup, so this callback is left empty.
            override fun onItemLoadMore() {
            }

            override fun onLongItemRect(isVisb: Boolean, isLeft: Boolean, position: Int) {
                // A position outside mList, for example a press before setData has filled it,
                // hides the box rather than indexing past the list.
                if (position < 0 || position >= mList.size) {
                    mBinding?.lineKingRemark?.visibility = View.GONE
                    return
                }
                if (!isVisb) {
                    mBinding?.lineKingRemark?.visibility = View.GONE
                } else {
                    mBinding?.lineKingRemark?.visibility = View.VISIBLE
                    // The cast requires the remark view's parent layout to be a RelativeLayout.
                    val params = mBinding?.lineKingRemark?.layoutParams
                            as RelativeLayout.LayoutParams
                    try {
                        val chartList = mList.get(position)
                        // Align the remark box to the side given by the chart
                        if (isLeft) {
                            // Both alignment rules are cleared first, so a rule from an earlier
                            // press never stays on together with the new one.
                            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        } else {
                            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        }
                        mBinding?.lineKingRemark?.layoutParams = params

                        // Builds the same month label that setData gives the chart's date band, so
                        // the box date matches the bar's axis label.
                        var myMonthTime = JDate.getMyMonthTime(JDate.getBackslashedDate(chartList.quarterTime), "yyyy/mm/dd", "yyyy/mm")
                        mBinding?.tvDate?.text = myMonthTime
                        val chg = chartList.change
                        val formatValueWithUnit = StockUtil.formatValueWithUnit(chg.toDouble())
                        // Only a positive change gets a "+" prefix. For example, a change of 1500
                        // shows "+" followed by its unit-formatted text, while zero and negative
                        // values show the formatted text unchanged.
                        if(chartList.change.toDouble()>0){
                            mBinding?.tvCount?.text = "+"+formatValueWithUnit
                        }else{
                            mBinding?.tvCount?.text = formatValueWithUnit.toString()
                        }
                    } catch (e: Exception) {
                    }


                }
            }
        })
    }
    /**
     * Any value other than View.VISIBLE, not just View.GONE, shows the empty state and hides the
     * chart.
     */
    fun setVisibility(visibility:Int){
        if (visibility==View.VISIBLE){
            mBinding.loadingView.visibility = View.GONE
            mBinding.llChart.visibility = View.VISIBLE
        }else{
            mBinding.loadingView.visibility = View.VISIBLE
            mBinding.loadingView.showEmpty()
            mBinding.llChart.visibility = View.GONE
        }
    }
    fun setData(data:USStockInstitutionDetailsBean){
        val beanList = arrayListOf<StockLineBarView2.Item>()
        // mList is reset first, so a response without a list leaves no stale rows for the
        // long-press box to read.
        mList = arrayListOf()
        if (data.data?.list != null){
            data.data?.list?.let { mList = it }
            for (bean in data.data?.list!!) {
                var myMonthTime = JDate.getMyMonthTime(JDate.getBackslashedDate(bean.quarterTime), "yyyy/mm/dd", "yyyy/mm")
                // Each item carries the change as its only value, matching the single shown
                // series, with the month label as its date.
                beanList.add(
                    StockLineBarView2.Item(
                       bean.change , "", "", "",myMonthTime
                    )
                )
            }
        }
        // If the list is missing or empty, the chart's data is left as it was and only the empty
        // state is shown.
        if(beanList.isNotEmpty()){
            mBinding?.barview?.setData(beanList)
            setVisibility(View.VISIBLE)
        }else{
            setVisibility(View.GONE)
        }

    }

}
