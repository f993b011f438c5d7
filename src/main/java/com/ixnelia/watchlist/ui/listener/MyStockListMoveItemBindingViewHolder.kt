/*
 * Drives one row of a horizontally scrollable stock watchlist. The constructor checks that the
 * binding is a MystockNewItemMoveLayoutBinding and, only then, does three things: it wires every
 * click and long-click target, sizes the columns from the screen width, and forwards the row's own
 * horizontal scroll to the fragment's MyStockListFragmentViewHolder. After that, callers pass the
 * same binding to updateUSPanhouData on each refresh. That method shows or hides three extra text
 * views and a badge, using a snapshot from USPanhouDataManager and StockUtil.getUSMarketStatus().
 * All click paths end in itemClickState, which shows a short pressed flash and then reports the
 * row's adapter position.
 */
package com.ixnelia.watchlist.ui.listener

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.ViewDataBinding

import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.service.base.MarketDataAuthorityControl
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.utils.StockUnitUtils
import com.evdevan.comm.utils.StockUtil
import com.velverio.market.applaction.MarketApplication
import com.velverio.market.module.portfolio.logic.MyStockUtils
import com.velverio.market.service.stockSocket.response.USPanHouSnapshotItemBean
import com.velverio.market.view.tableview.listener.OnScrollChangedListener
import com.ixnelia.module_watchlist.databinding.MystockNewItemMoveLayoutBinding
import com.ixnelia.watchlist.ui.fragment.MyStockListFragment
import com.ixnelia.watchlist.ui.view.MyStockListFragmentViewHolder

import unnamed.CharCompareUtil
import unnamed.MyStockViewUtils
import unnamed.OnMyStockItemClickListener
import unnamed.USPanhouDataManager

/**
 * The listener may be null; then taps give no pressed feedback and long clicks are swallowed
 * without a report.
 */
class MyStockListMoveItemBindingViewHolder<T : ViewDataBinding>(
    binding: T,
    private val fragment: MyStockListFragment,
    onItemClickListener: OnMyStockItemClickListener?
) : MyStockListBindingViewHolder<T>(binding) {
    private val binding: T
    /**
     * Taken once from fragment.requireContext() in init, so the holder must be built while the
     * fragment is attached, because requireContext throws otherwise.
     */
    private val context: Context

    init {
        this.binding = binding
        context = fragment.requireContext()
        // Any other binding type gets no listeners, no column sizing and no scroll forwarding.
        if (getBinding() is MystockNewItemMoveLayoutBinding) {
            getBinding().getRoot()
                .setOnClickListener({ view: View? -> onRootClick(this, onItemClickListener, view) })
            val binding2 = getBinding() as MystockNewItemMoveLayoutBinding
            binding2.itemLeftLayout
                .setOnClickListener({ view: View? -> onItemLeftClick(this, onItemClickListener, view) })
            // Only the left and right layouts have long-click handlers; both report the same
            // long-click event.
            binding2.itemLeftLayout.setOnLongClickListener({ view: View? ->
                onItemLeftLongClick(
                    onItemClickListener,
                    this,
                    view
                )
            })
            binding2.itemTopLayout
                .setOnClickListener({ view: View? -> onItemTopClick(this, onItemClickListener, view) })
            binding2.itemRightLayout
                .setOnClickListener({ view: View? -> onItemRightClick(this, onItemClickListener, view) })
            binding2.itemBottomLayout
                .setOnClickListener({ view: View? -> onItemBottomClick(this, onItemClickListener, view) })
            binding2.itemRightLayout.setOnLongClickListener({ view: View? ->
                onItemRightLongClick(
                    onItemClickListener,
                    this,
                    view
                )
            })
            setWidthByDP(getBinding() as MystockNewItemMoveLayoutBinding)
            initListeners(getBinding() as MystockNewItemMoveLayoutBinding)
        }
    }

    private fun initListeners(holder: MystockNewItemMoveLayoutBinding) {
        // Only the horizontal offset l is forwarded, with 0 as the vertical value. If the fragment
        // has no MyStockListFragmentViewHolder yet, scroll, fling and abort events are dropped.
        holder.scrollView.addOnScrollChange(object : OnScrollChangedListener {
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                val myStockListFragmentViewHolder: MyStockListFragmentViewHolder? =
                    fragment.myStockListFragmentViewHolder
                myStockListFragmentViewHolder?.onScrollX(l, 0)
            }

            override fun onFling(velocityX: Int) {
                val myStockListFragmentViewHolder: MyStockListFragmentViewHolder? =
                    fragment.myStockListFragmentViewHolder
                myStockListFragmentViewHolder?.onFlingChild(velocityX)
            }

            override fun abort() {
                val myStockListFragmentViewHolder: MyStockListFragmentViewHolder? =
                    fragment.myStockListFragmentViewHolder
                myStockListFragmentViewHolder?.abortScroll()
            }
        })
    }

    private fun setWidthByDP(holder: MystockNewItemMoveLayoutBinding) {
        // Each column width is its weight times the screen width in dp. For example, a weight of
        // 0.25 on a 400 dp screen gives 100f.
        val screenWidth: Double =
            MarketApplication.screenWidthDp.toDouble()
        MyStockViewUtils.setViewWidth(
            fragment.requireContext(),
            holder.stockNameParent,
            (MyStockUtils.stockNameParentWeight * screenWidth).toFloat()
        )
        MyStockViewUtils.setNameWidth(
            fragment.requireContext(),
            holder.stockName,
            (MyStockUtils.stockNameWeight * screenWidth).toFloat()
        )
        MyStockViewUtils.setViewWidth(
            fragment.requireContext(),
            holder.stockPrice,
            (MyStockUtils.stockXJWeight * screenWidth).toFloat()
        )
        MyStockViewUtils.setViewWidth(
            fragment.requireContext(),
            holder.stockChangePercent,
            (MyStockUtils.stockZDFWeight * screenWidth).toFloat()
        )
        // extraPriceLayout reuses stockXJWeight, so it always gets the same width as stockPrice.
        MyStockViewUtils.setViewWidth(
            fragment.requireContext(),
            holder.extraPriceLayout,
            (MyStockUtils.stockXJWeight * screenWidth).toFloat()
        )
        // The label text size is 9 when BaseConfig.isEn() is true, otherwise 14.
        holder.marketLabel.setTextSize(if (BaseConfig.isEn()) 9f else 14f)
    }

    override fun getBinding(): T {
        return binding
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Shows the three panHou views only when three conditions all hold: MarketDataAuthorityControl
     * allows the code, the US status is not "T", and the snapshot trigger is 1. Every other case
     * hides them through setPanhouDataGone. Each value that is exactly 0f is shown as "--" in the
     * colour from style.getColor(0f).
     */
    fun updateUSPanhouData(
        style: StockChgStyle,
        holder: MystockNewItemMoveLayoutBinding,
        stockInList: StockInList,
        isShowOlChartView: Boolean
    ) {
        val m_code: String = stockInList.m_code
        //是否支持美股的盘前/盘后数据
        if (MarketDataAuthorityControl.isCanShowUSMarketData(m_code)) {
            val snapshotItemBean: USPanHouSnapshotItemBean =
                USPanhouDataManager.getInstance().getData(m_code).snapshotItemBean
            val trigger: Int = snapshotItemBean.getTrigger()
            val us_status: String = StockUtil.getUSMarketStatus()
            if (!CharCompareUtil.areEqual("T", us_status) && trigger == 1) {
                val period: Int = snapshotItemBean.getPeriod()
                val xj: Float = snapshotItemBean.getXj()
                val zs: Float = snapshotItemBean.getZs()
                val zd: Float = snapshotItemBean.getZd()
                val zdf: Float = snapshotItemBean.getZdf()
                // zde is zd under another name. It picks the colour of both the price and the
                // change views, so the price colour does not depend on xj.
                val zde: Float = zd
                holder.panHouPrice.setVisibility(View.VISIBLE)
                holder.panHouChange.setVisibility(View.VISIBLE)
                holder.panHouChangePercent.setVisibility(View.VISIBLE)
                // The badge is placed before any text is set, and it is set again on every call
                // where the views are shown.
                setPanQianPanHouDrawable(holder, us_status, period, isShowOlChartView)
                if (xj == 0f) {
                    holder.panHouPrice.setText("--")
                    holder.panHouPrice.setTextColor(style.getColor(0f))
                } else {
                    holder.panHouPrice.setText(
                        "" + ReportBase.formatPrice(
                            stockInList.m_code,
                            xj,
                            stockInList.m_type
                        )
                    )
                    holder.panHouPrice.setTextColor(style.getColor(zde))
                }
                if (zde == 0f) {
                    holder.panHouChange.setText("--")
                    holder.panHouChange.setTextColor(style.getColor(0f))
                } else {
                    holder.panHouChange.setTextColor(style.getColor(zde))
                    holder.panHouChange.setText(
                        StockUnitUtils.getStockZDEUnit(
                            stockInList.m_code,
                            zde
                        )
                    )
                }
                if (zdf == 0f) {
                    holder.panHouChangePercent.setText("--")
                    holder.panHouChangePercent.setTextColor(style.getColor(0f))
                } else {
                    // The percent text goes through style.setZDFText instead of setText, applied
                    // to the output of StockUtil.formatValueWithUnitMarket.
                    holder.panHouChangePercent.setTextColor(style.getColor(zdf))
                    style.setZDFText(
                        holder.panHouChangePercent,
                        StockUtil.formatValueWithUnitMarket(zdf)
                    )
                }
            } else {
                setPanhouDataGone(holder)
            }
        } else {
            setPanhouDataGone(holder)
        }
    }

    /**
     * Clears the badge from both views as well as hiding them. This way, a later visible state
     * only carries the drawable that setPanQianPanHouDrawable puts back.
     */
    private fun setPanhouDataGone(holder: MystockNewItemMoveLayoutBinding) {
        holder.panHouPrice.setVisibility(View.GONE)
        holder.panHouChange.setVisibility(View.GONE)
        holder.panHouChangePercent.setVisibility(View.GONE)
        holder.panHouChange.setCompoundDrawables(null, null, null, null)
        holder.panHouChangePercent.setCompoundDrawables(null, null, null, null)
    }

    /**
     * Period 1 picks getPanQianDrawable and period 2 picks getPanHouDrawable. Any other period
     * falls back to the status: "Q" gives getPanQianDrawable, and anything else gives
     * getPanHouDrawable. For example, period 0 with status "Q" gives getPanQianDrawable. Bounds
     * are set to the minimum size because setCompoundDrawables draws a drawable using its own
     * bounds.
     */
    private fun setPanQianPanHouDrawable(
        holder: MystockNewItemMoveLayoutBinding, us_status: String,
        period: Int, isShowOlChartView: Boolean
    ) {
        val drawable: Drawable?
        if (period == 1) {
            drawable = MyStockViewUtils.getPanQianDrawable(context)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        } else if (period == 2) {
            drawable = MyStockViewUtils.getPanHouDrawable(context)
            drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        } else {
            if (CharCompareUtil.areEqual("Q", us_status)) {
                drawable = MyStockViewUtils.getPanQianDrawable(context)
            } else {
                drawable = MyStockViewUtils.getPanHouDrawable(context)
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            }
        }
        // The badge sits on exactly one view: panHouChangePercent when isShowOlChartView is true,
        // panHouChange otherwise. The other view is cleared so that a badge from an earlier call
        // is removed.
        if (isShowOlChartView) {
            holder.panHouChangePercent.setCompoundDrawables(null, null, drawable, null)
            holder.panHouChange.setCompoundDrawables(null, null, null, null)
        } else {
            holder.panHouChangePercent.setCompoundDrawables(null, null, null, null)
            holder.panHouChange.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * The handlers live in the companion object, so the init lambdas pass the holder in explicitly
     * as this.
     */
    companion object {
        private fun onItemTopClick(
            holder: MyStockListMoveItemBindingViewHolder<*>?,
            onItemClickListener: OnMyStockItemClickListener?,
            view: View?
        ) {
            holder!!.itemClickState(
                holder.getBinding() as MystockNewItemMoveLayoutBinding,
                onItemClickListener
            )
        }

        private fun onItemBottomClick(
            holder: MyStockListMoveItemBindingViewHolder<*>?,
            onItemClickListener: OnMyStockItemClickListener?,
            view: View?
        ) {
            holder!!.itemClickState(
                holder.getBinding() as MystockNewItemMoveLayoutBinding,
                onItemClickListener
            )
        }

        private fun onItemRightClick(
            holder: MyStockListMoveItemBindingViewHolder<*>?,
            onItemClickListener: OnMyStockItemClickListener?,
            view: View?
        ) {
            holder!!.itemClickState(
                holder.getBinding() as MystockNewItemMoveLayoutBinding,
                onItemClickListener
            )
        }

        private fun onItemLeftClick(
            holder: MyStockListMoveItemBindingViewHolder<*>?,
            onItemClickListener: OnMyStockItemClickListener?,
            view: View?
        ) {
            holder!!.itemClickState(
                holder.getBinding() as MystockNewItemMoveLayoutBinding,
                onItemClickListener
            )
        }

        private fun onRootClick(
            holder: MyStockListMoveItemBindingViewHolder<*>?,
            onItemClickListener: OnMyStockItemClickListener?,
            view: View?
        ) {
            holder!!.itemClickState(
                holder.getBinding() as MystockNewItemMoveLayoutBinding,
                onItemClickListener
            )
        }

        private fun onItemRightLongClick(
            onItemClickListener: OnMyStockItemClickListener?,
            holder: MyStockListMoveItemBindingViewHolder<*>?,
            view: View?
        ): Boolean {
            // Returns true even when there is no listener, so the long press is always consumed
            // and no click follows it.
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(holder!!.getBindingAdapterPosition(), holder.getBinding().getRoot())
            }
            return true
        }

        private fun onItemLeftLongClick(
            onItemClickListener: OnMyStockItemClickListener?,
            holder: MyStockListMoveItemBindingViewHolder<*>?,
            view: View?
        ): Boolean {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLongClick(holder!!.getBindingAdapterPosition(), holder.getBinding().getRoot())
            }
            return true
        }

        /**
         * Runs 150 ms after a tap to undo the pressed state set in itemClickState.
         */
        private fun resetPressedState(binding: MystockNewItemMoveLayoutBinding) {
            binding.itemBackground.setPressed(false)
        }
    }

    /**
     * Sets itemBackground to pressed and schedules resetPressedState 150 ms later. It then reports
     * bindingAdapterPosition to the listener straight away, without waiting for the flash to end.
     */
    private fun itemClickState(
        binding: MystockNewItemMoveLayoutBinding,
        onItemClickListener: OnMyStockItemClickListener?
    ) {
        if (onItemClickListener != null) {
            binding.itemBackground.setPressed(true)
            binding.itemBackground.postDelayed({ MyStockListMoveItemBindingViewHolder.resetPressedState(binding) }, 150)
            onItemClickListener.onItemClick(bindingAdapterPosition)
        }
    }
}
