/*
 * Turns an institution-details response into one stacked bar per quarter and, on a long press,
 * fills the detail text views with that quarter's figures. Construction runs initView, which
 * configures a through one builder chain and then registers the chart listener. setData replaces
 * mList and passes a matching list of items to a. The listener later reads mList by the position
 * it receives, so chart positions and list indices must stay aligned; setData keeps them aligned
 * by building exactly one item per list entry, in list order.
 */
package com.ixnelia.quotes.stock.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.util.getStr
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockCompanyFollowHoldDetialBdjsChartBinding
import com.ixnelia.quotes.quotes.bean.response.USStockInstitutionDetailsBean
import com.ixnelia.quotes.stock.view.StockLineBarView2

/**
@Description:    机构跟踪-机构详情部位基数变化图表
 */
class StockCompanyFollowDetailJiaShuChartViewHolder(
    var context: Context,
    var stockCode: String,
    var mBinding: StockCompanyFollowHoldDetialBdjsChartBinding,
) {
    /**
     * Created from the context each time initChartView runs.
     */
    var colorStyle: StockChgStyle? = null

    /**
     * Written only by setData and read by the long-press listener; index i holds the entry behind
     * chart item i.
     */
    var mList: ArrayList<USStockInstitutionDetailsBean.DetailedListOfInstitutionsData.ListBean> =
        ArrayList()

    /**
     * Runs the whole chart setup during construction, so context and mBinding must already be
     * usable when the holder is created.
     */
    init {
        initView()
    }


    /**
     * The style calls are chained on a, and the listener is attached only after build() ends the
     * chain.
     */
    fun initChartView() {
        colorStyle = StockChgStyle(context)

        // The stock code is passed to a before the styling chain runs.
        mBinding.a.setStockCode(stockCode)
        mBinding.a.setShowBarsAndLine(true, false).setShownValues(
            booleanArrayOf(
                true, false, false, false
            )
        ).setGridRows(3).setShowGrid(true).setShowDates(true).setValueLabelCount(3).setShowValueLabels(true).setLongPressEnabled(true).setDragEnabled(true)
            .setVisibleCount(7).setDateBandHeight(15f).setShowBarValues(false).setLabelSide(StockLineBarView2.LABELS_LEFT)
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
        // Registering here means one listener per initChartView call, added after the chain's
        // build().
        setChartTouchListener()
    }


    fun initView() {
        initChartView()
    }


    fun setChartTouchListener() {
        mBinding.a.setChartListener(object : StockLineBarView2.ChartListener {
            // Nothing happens here, because the chain above passes false to setLoadMoreEnabled.
            override fun onItemLoadMore() {
            }

            override fun onLongItemRect(isVisb: Boolean, isLeft: Boolean, position: Int) {
                // Guards against positions from a stale or empty list; for example, when mList is
                // empty every position hides d.
                if (position >= 0 && position < mList.size) {
                    // When isVisb is false, d is hidden and the method returns before any layout
                    // or text changes.
                    if (!isVisb){
                        mBinding.d.visibility = View.GONE
                        return
                    }
                    mBinding.d.visibility = View.VISIBLE
                    // This cast sits outside the try block, so d's layout params must be
                    // RelativeLayout.LayoutParams.
                    val params =
                        mBinding.d.layoutParams as RelativeLayout.LayoutParams
                    try {
                        val data: USStockInstitutionDetailsBean.DetailedListOfInstitutionsData.ListBean = mList.get(position)

                        // Both alignment rules are removed before one is added, so a rule left by
                        // an earlier long press never remains alongside the new one.
                        if (isLeft) {
                            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        } else {
                            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        }
                        // The params are assigned back so the changed rules take effect.
                        mBinding.d.layoutParams = params
                        // Uses the same two-step date conversion as setData, so this label matches
                        // the label given to the chart item at this position.
                        val splitTime = JDate.getBackslashedDate(data.quarterTime)
                        val fullTime = JDate.getMyMonthTime(
                            splitTime,
                            "yyyy/mm/dd",
                            "yyyy/mm"
                        )
                        mBinding.r.text =fullTime
                        // The amount string is inserted unchanged between two string resources; a
                        // null field would appear as the text "null".
                        mBinding.m.text= "${getStr(R.string.ark_jc)}${data.initialPositionAmount}${getStr(R.string.jia)}"
                        // Only strictly positive values get an explicit "+" prefix; zero and
                        // negative values go through formatValueWithUnit without one. For example,
                        // a value of 1500 is shown as "+" followed by the formatted 1500 and the
                        // unit string.
                        if (data.initialPosition.toDouble() > 0) {
                            mBinding.l.text = "+${StockUtil.formatValueWithUnit(data.initialPosition.toDouble())}${getStr(R.string.trade_gu)}"
                        } else {
                            mBinding.l.text = "${StockUtil.formatValueWithUnit(data.initialPosition.toDouble())}${getStr(R.string.trade_gu)}"
                        }

                        mBinding.t.text= "${getStr(R.string.zengchi)}${data.increasePositionAmount}${getStr(R.string.jia)}"
                        if (data.increasePosition.toDouble() > 0) {
                            mBinding.s.text = "+${StockUtil.formatValueWithUnit(data.increasePosition.toDouble())}${getStr(R.string.trade_gu)}"
                        } else {
                            mBinding.s.text = "${StockUtil.formatValueWithUnit(data.increasePosition.toDouble())}${getStr(R.string.trade_gu)}"
                        }

                        mBinding.k.text= "${getStr(R.string.bubian)}${data.noChangeAmount}${getStr(R.string.jia)}"
                        if (data.noChange.toDouble() > 0) {
                            mBinding.j.text = "+${StockUtil.formatValueWithUnit(data.noChange.toDouble())}${getStr(R.string.trade_gu)}"
                        } else {
                            mBinding.j.text = "${StockUtil.formatValueWithUnit(data.noChange.toDouble())}${getStr(R.string.trade_gu)}"
                        }

                        mBinding.o.text= "${getStr(R.string.jianchi)}${data.reductionPositionAmount}${getStr(R.string.jia)}"
                        if (data.reductionPosition.toDouble() > 0) {
                            mBinding.n.text = "+${StockUtil.formatValueWithUnit(data.reductionPosition.toDouble())}${getStr(R.string.trade_gu)}"
                        } else {
                            mBinding.n.text = "${StockUtil.formatValueWithUnit(data.reductionPosition.toDouble())}${getStr(R.string.trade_gu)}"
                        }

                        mBinding.q.text= "${getStr(R.string.ark_qc)}${data.liquidationPositionAmount}${getStr(R.string.jia)}"
                        if (data.liquidationPosition.toDouble() > 0) {
                            mBinding.p.text = "+${StockUtil.formatValueWithUnit(data.liquidationPosition.toDouble())}${getStr(R.string.trade_gu)}"
                        } else {
                            mBinding.p.text = "${StockUtil.formatValueWithUnit(data.liquidationPosition.toDouble())}${getStr(R.string.trade_gu)}"
                        }
                    }catch (ex:Exception){
                        ex.printStackTrace()
                        mBinding.d.visibility = View.GONE
                    }

                } else {
                    mBinding.d.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Only View.VISIBLE shows b and hides c; any other value, including INVISIBLE, shows c in its
     * empty state and hides b.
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

    /**
     * Rebuilds the bar series and mList from the response, then chooses between the populated view
     * and the empty view.
     */
    fun setData(data: USStockInstitutionDetailsBean) {
        val listBean: ArrayList<StockLineBarView2.Item> = ArrayList<StockLineBarView2.Item>()
        // mList is reset first, so a response with null data or a null list leaves the listener
        // with an empty list and every position fails its bounds check.
        mList = ArrayList()
        if (null != data.data && null != data.data.list) {
            // The list from the response is stored by reference, so it must not be changed
            // afterwards without calling setData again.
            mList = data.data.list
            for (item in mList) {
                val splitTime = JDate.getBackslashedDate(item.quarterTime)
                val fullTime = JDate.getMyMonthTime(
                    splitTime,
                    "yyyy/mm/dd",
                    "yyyy/mm"
                )

                // Bar segments: liquidation, reduction, no change, increase, initial
                val data: MutableList<String> = java.util.ArrayList()

                // TextUtils.isEmpty is true for both null and "", so a missing amount becomes "0"
                // and every item always carries exactly five values in the order given above.
                if (!TextUtils.isEmpty(item.liquidationPositionAmount)) {
                    data.add(item.liquidationPositionAmount)
                } else {
                    data.add("0")
                }

                if (!TextUtils.isEmpty(item.reductionPositionAmount)) {
                    data.add(item.reductionPositionAmount)
                } else {
                    data.add("0")
                }

                if (!TextUtils.isEmpty(item.noChangeAmount)) {
                    data.add(item.noChangeAmount)
                } else {
                    data.add("0")
                }

                if (!TextUtils.isEmpty(item.increasePositionAmount)) {
                    data.add(item.increasePositionAmount)
                } else {
                    data.add("0")
                }

                if (!TextUtils.isEmpty(item.initialPositionAmount)) {
                    data.add(item.initialPositionAmount)
                } else {
                    data.add("0")
                }

                // The five colors line up by index with the five values: liquidation, reduction,
                // no change, increase, initial.
                val color: MutableList<Int> = java.util.ArrayList()
                color.add(context.resources.getColor(R.color.jyb_base_color_308))
                color.add(context.resources.getColor(R.color.jyb_base_color_green))
                // BaseConfig.IS_NIGHT_SKIN is read each time setData runs, so only the no-change
                // color depends on the skin at that moment.
                if (BaseConfig.IS_NIGHT_SKIN) {
                    color.add(context.resources.getColor(R.color.jyb_base_color_45484E))
                } else {
                    color.add(context.resources.getColor(R.color.color_D8D8D8))
                }
                color.add(context.resources.getColor(R.color.jyb_base_color_red))
                color.add(context.resources.getColor(R.color.color_FF4649_20))

                // Each item gets the same converted quarter label that the long-press panel shows
                // for it.
                listBean.add(
                    StockLineBarView2.Item(
                        "", "", "", "",
                        fullTime,
                        null,
                        data,
                        color
                    )
                )

            }
        }

        // If the list is empty, a's data is left unchanged and only the visibility switches to the
        // empty state.
        if (listBean.isNotEmpty()) {
            mBinding.a.setData(listBean)
            setVisibility(View.VISIBLE)
        } else {
            setVisibility(View.GONE)
        }
    }
}
