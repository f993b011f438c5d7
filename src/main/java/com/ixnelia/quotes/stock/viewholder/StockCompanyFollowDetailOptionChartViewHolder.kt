/*
 * Fills a stacked bar chart and a long-press detail panel with per-quarter put, call and
 * ordinary-share figures for one stock code. Construction runs initView, which configures the
 * binding's `a` through the StockLineBarView2 builder calls and registers the chart listener.
 * setData then turns each row of the bean's list into one chart item and keeps the raw rows in
 * mList. The long-press callback looks up the position it is given in mList to fill the `d` panel,
 * so chart items and mList rows must stay in the same order. setVisibility switches between `b`
 * and the empty state shown in `c`.
 */
package com.ixnelia.quotes.stock.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout

import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.StockUtil
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetialOptionChartBinding
import com.ixnelia.quotes.quotes.bean.response.USStockInstitutionDetailsBean
import com.ixnelia.quotes.stock.view.StockLineBarView2

import java.util.ArrayList

/**
 * Description：公司跟踪详情期权
 */
class StockCompanyFollowDetailOptionChartViewHolder(
    var context: Context,
    var stockCode: String,
    var mBinding: StockCompanyFollowHoldDetialOptionChartBinding
) {
    var colorStyle: StockChgStyle? = null
    /**
     * Rows from the latest setData call, in the same order as the chart items, so a chart position
     * is also an index into this list.
     */
    var mList = ArrayList<USStockInstitutionDetailsBean.DetailedListOfInstitutionsData.ListBean>()

    /**
     * Setup runs inside the constructor, so the listener is in place before any data is set.
     */
    init{
        initView()
    }

    fun initChartView() {
        colorStyle = StockChgStyle(context)

        mBinding!!.a!!.also {
            it.setStockCode(stockCode)
            it.setShowBarsAndLine(true, false)
                .setShownValues(booleanArrayOf(true, false, false, false))
                .setGridRows(3)
                .setShowGrid(true)
                .setShowDates(true)
                .setValueLabelCount(3)
                .setShowValueLabels(true)
                .setLongPressEnabled(true)
                .setDragEnabled(true)
                .setVisibleCount(7)
                .setDateBandHeight(15.0f)
                .setShowBarValues(false)
                .setLabelSide(StockLineBarView2.LABELS_LEFT)
                .setBarKind(StockLineBarView2.BARS_STACKED)
                .setNumberFormats(StockLineBarView2.FORMAT_WITH_UNIT, StockLineBarView2.FORMAT_WITH_UNIT)
                .setGridColors(
                    context.resources.getColor(R.color.fundflow_itemdive_day),
                    context.resources.getColor(R.color.night_base_item_divide_color)
                )
                .setLabelColors(
                    context.resources.getColor(R.color.jyb_base_color_666),
                    context.resources.getColor(R.color.jyb_base_color_night_858B96)
                )
                .setDateColors(
                    context.resources.getColor(R.color.jyb_base_color_666),
                    context.resources.getColor(R.color.jyb_base_color_night_858B96)
                )
                .setLoadMoreEnabled(false)
                .build()
        }
        // The listener is registered only after build() has applied the settings above.
        setChartTouchListener()
    }

    fun initView() {
        initChartView()
    }

    fun setChartTouchListener() {
        mBinding?.a?.setChartListener(object : StockLineBarView2.ChartListener {
            override fun onItemLoadMore() {
                //上拉加载更多
            }

            override fun onLongItemRect(isVisb: Boolean, isLeft: Boolean, position: Int) {
                // Any position outside mList hides the panel. This covers the case where no data
                // has been set yet, or the last response had no rows.
                if (position < 0 || position >= mList.size) {
                    mBinding?.d?.visibility = View.GONE
                    return
                }

                if (!isVisb) {
                    mBinding?.d?.visibility = View.GONE
                } else {
                    mBinding?.d?.visibility = View.VISIBLE
                    // The cast expects `d` to have RelativeLayout params. It sits outside the try
                    // block, so a failed cast is not caught here.
                    val relativeLayoutParams =
                        mBinding?.d?.layoutParams as RelativeLayout.LayoutParams
                    try {
                        val bean = mList[position]
                        // Both alignment rules are removed before one is added back, so the panel
                        // never holds left and right alignment at the same time. isLeft pins it to
                        // the parent's left edge, and otherwise it is pinned to the right.
                        if (isLeft) {
                            relativeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            relativeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        } else {
                            relativeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            relativeLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        }
                        mBinding?.d?.layoutParams = relativeLayoutParams
                        mBinding?.d?.layoutParams = relativeLayoutParams
                        //日期
                        val time = JDate.getMyMonthTime(JDate.getBackslashedDate(bean.quarterTime), "yyyy/mm/dd", "yyyy/mm")
                        mBinding?.p?.text = time

                        //0 看涨期权数
                        mBinding?.h?.text = "${StockUtil.formatValueWithUnit(bean.call?.toDoubleOrNull() ?: 0.0)}"
                        //1 看跌期权数
                        mBinding?.l?.text = "${StockUtil.formatValueWithUnit(bean.put?.toDoubleOrNull() ?: 0.0)}"
                        //2 相关普通股
                        mBinding?.n?.text = "${StockUtil.formatValueWithUnit(bean.ordinary?.toDoubleOrNull() ?: 0.0)}"
                        //3 普通股等价值
                        val value = StockUtil.formatValueWithUnit(bean.equity?.toDoubleOrNull() ?: 0.0)
                        if ((bean.equity?.toDoubleOrNull() ?: 0.0) > 0) {
                            mBinding?.j?.text = "${value}"
                        } else {
                            mBinding?.j?.text = "${value}"
                        }


                    } catch (e: Exception) {

                    }
                }
            }
        })
    }

    /**
     * VISIBLE shows `b` and hides `c`. Any other value shows `c`, calls showEmpty on it and hides
     * `b`.
     */
    fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            mBinding.c.visibility = View.GONE
            mBinding.b.visibility = View.VISIBLE
        } else {
            mBinding.c.visibility = View.VISIBLE
            mBinding.c.showEmpty()
            mBinding.b.visibility = View.GONE
        }
    }

    public fun setData(bean: USStockInstitutionDetailsBean) {
        val list: ArrayList<StockLineBarView2.Item> = arrayListOf()
        // mList is cleared first, so a response with a null list or null data leaves no stale rows
        // for the long-press lookup.
        mList = arrayListOf()
        bean.data?.list?.let {
            mList = it
            for (i in it) {
                val time = JDate.getMyMonthTime(JDate.getBackslashedDate(i.quarterTime), "yyyy/mm/dd", "yyyy/mm")
                val strList: ArrayList<String> = arrayListOf()
                // Values go in as put, call, ordinary, and each empty or null value becomes "0".
                // For example, put "", call "5" and ordinary null give ["0","5","0"].
                if(!TextUtils.isEmpty(i.put)){
                    strList.add(i.put)
                }else{
                    strList.add("0")
                }
                if(!TextUtils.isEmpty(i.call)){
                    strList.add(i.call)
                }else{
                    strList.add("0")
                }
                if(!TextUtils.isEmpty(i.ordinary)){
                    strList.add(i.ordinary)
                }else{
                    strList.add("0")
                }

                // Colors match strList by index: green for put, red for call and the third color
                // for ordinary. A new color list is built for each item.
                val colorList = arrayListOf<Int>()
                colorList.add(context.resources.getColor(R.color.jyb_base_color_green))
                colorList.add(context.resources.getColor(R.color.jyb_base_color_red))
                colorList.add(context.resources.getColor(R.color.color_FF4649_20))

                // The quarter label is the only text given to the item. The other text fields are
                // empty and the slot after the date is null.
                val item = StockLineBarView2.Item(
                    "",
                    "",
                    "",
                    "",
                    time,
                    null,
                    strList,
                    colorList
                )
                list.add(item)
            }
        }

        // With no items, the chart is not given data and the empty state is shown.
        if (list.isNotEmpty()) {
            mBinding.a.setData(list)
            setVisibility(View.VISIBLE)
        } else {
            setVisibility(View.GONE)
        }

    }


}
