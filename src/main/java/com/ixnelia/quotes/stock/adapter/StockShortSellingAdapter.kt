/*
 * Lists short-selling records for StockShortSellingActivity, one row per StockShortSellingEntity.
 * Each row has a horizontally scrollable part, and its abort, fling and scroll events are
 * forwarded to the activity. Binding fills the text fields from the entity's preformatted strings
 * and colors price and change by the change value. It also applies the day or night skin and shows
 * or hides columns depending on whether the list covers short positions and US stocks. Data
 * arrives only through updateData, which replaces the whole list.
 */
package com.ixnelia.quotes.stock.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.velverio.market.applaction.MarketApplication
import com.velverio.market.util.setVisible
import com.velverio.market.view.tableview.listener.OnScrollChangedListener
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockShortSellingItemItemMoveLayoutBinding
import com.ixnelia.quotes.stock.activity.StockShortSellingActivity
import com.ixnelia.quotes.stock.bean.StockShortSellingEntity
import com.ixnelia.quotes.stock.viewholder.StockScrollingBindingViewHolder

class StockShortSellingAdapter(
    private val activity: StockShortSellingActivity,
    private val onItemClickListener: StockScrollingBindingViewHolder.OnItemClickListener?,
    private val isShortPosition: Boolean,
    private val isUsStock: Boolean = false
) : RecyclerView.Adapter<StockScrollingBindingViewHolder<ViewDataBinding>>() {

    private val context: Context = activity
    private val screenWidthDp = MarketApplication.screenWidthDp
    /**
     * Supplies the text color for a row's change value, used for both the closing price and the
     * change column.
     */
    private var style = StockChgStyle(activity)
    private val dataList = ArrayList<StockShortSellingEntity>()

    /**
     * Recolors the background, the neutral text columns and the divider for the given skin.
     * closePrice and zdf are not touched here because setItemViewData colors them by the change
     * value.
     */
    private fun changeViewSkin(holder: StockShortSellingItemItemMoveLayoutBinding, changeSkinType: Boolean) {
        ChangeSkinUtils.getInstance(context).setBaseBackgroudColor(holder.rowBg, changeSkinType)
        ChangeSkinUtils.getInstance(context).setBase333Color(
            holder.sharesValue,
            changeSkinType
        )
        ChangeSkinUtils.getInstance(context).setBase333Color(
            holder.ratio, changeSkinType
        )
        ChangeSkinUtils.getInstance(context).setBase333Color(
            holder.amount, changeSkinType
        )
        ChangeSkinUtils.getInstance(context).setBase333Color(
            holder.volume, changeSkinType
        )
        ChangeSkinUtils.getInstance(context).setBase333Color(
            holder.tradeDate, changeSkinType
        )
        ChangeSkinUtils.getInstance(context).setBase333Color(
            holder.days, changeSkinType
        )
        ChangeSkinUtils.getInstance(context).setBase333Color(
            holder.avgVolume, changeSkinType
        )
        ChangeSkinUtils.getInstance(context).setBaseDividerColor(
            holder.divider,
            changeSkinType
        )
    }

    private fun getItem(position: Int): StockShortSellingEntity {
        return dataList[position]
    }

    private fun setItemViewData(stockInList: StockShortSellingEntity, holder: StockShortSellingItemItemMoveLayoutBinding) {
        holder.tradeDate.text = stockInList.tradeDate
        holder.sharesValue.text = stockInList.sharesValueShow
        holder.ratio.text = stockInList.ratioShow
        holder.amount.text = stockInList.amountShow
        holder.volume.text = stockInList.volumeShow
        holder.closePrice.text = stockInList.closePriceShow
        holder.zdf.text = stockInList.zdfShow
        holder.days.text = stockInList.daysShow
        holder.avgVolume.text = stockInList.avgVolumeShow

        val color = style.getColor(stockInList.zdf)
        holder.zdf.setTextColor(color)
        holder.closePrice.setTextColor(color)

        // The skin is reapplied on every bind from the current global flag, so a recycled row
        // follows a skin change once it is rebound.
        changeViewSkin(holder, BaseConfig.IS_NIGHT_SKIN)

        // Short-position lists hide the volume column, and moveView appears only for short
        // positions of US stocks; for example, isShortPosition true with isUsStock false hides
        // both.
        holder.volume.setVisible(isShortPosition == false)
        holder.moveView.setVisible(isShortPosition && isUsStock)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every row uses one layout, so the view type is constant and onBindViewHolder casts the
     * binding to the row binding without a check.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: StockScrollingBindingViewHolder<ViewDataBinding>, position: Int) {
        val itemType = getItemViewType(position)
        val stockEntity = getItem(position)

        (holder.binding as StockShortSellingItemItemMoveLayoutBinding).let {holdItem ->
            holdItem.isNight = BaseConfig.IS_NIGHT_SKIN
            setItemViewData(stockEntity, holdItem)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockScrollingBindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<StockShortSellingItemItemMoveLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.stock_short_selling_item_item_move_layout,
            parent,
            false
        ).apply {
            scrollView.addOnScrollChange(object : OnScrollChangedListener {
                override fun abort() {
                    activity.abortScroll()
                }

                override fun onFling(velocityX: Int) {
                    activity.onFlingChild(velocityX)
                }

                override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                    // Only the horizontal offset is passed on; the second argument is always sent
                    // as 0.
                    activity.onScrollX(l, 0)
                }
            })
        }
        // The click listener may be null and is handed to the holder as given.
        return StockScrollingBindingViewHolder(binding, onItemClickListener)
    }

    /**
     * Copies the entries into the adapter's own list, so the caller may change newData afterwards;
     * every row is then redrawn.
     */
    fun updateData(newData: ArrayList<StockShortSellingEntity>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }



}
