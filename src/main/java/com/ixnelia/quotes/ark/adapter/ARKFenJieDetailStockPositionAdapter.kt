/*
 * Binds a list of holding detail items into RecyclerView rows showing name, formatted code, two
 * percentages, a unit-scaled market value and an optional put/call label, and opens the stock
 * detail screen on tap. The list is swapped in through updateData, which redraws every row. Until
 * then it is null and getItemCount reports zero, which is what lets onBindViewHolder dereference
 * it.
 */
package com.ixnelia.quotes.ark.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.JToast
import com.evdevan.comm.utils.StockUnitUtils
import com.evdevan.comm.utils.StockUtil
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.util.getDp
import com.velverio.market.util.gone
import com.velverio.market.util.visible
import com.ixnelia.quotes.R
import com.ixnelia.quotes.ark.bean.HoldPositionDetailItem
import com.ixnelia.quotes.databinding.ArkItemHoldfenjieDetailBinding
import java.util.ArrayList

class ARKFenJieDetailStockPositionAdapter : RecyclerView.Adapter<BaseBindingViewHolder<ArkItemHoldfenjieDetailBinding>>() {

    private var positionItemArrayList: ArrayList<HoldPositionDetailItem>? = null

    override fun getItemCount(): Int = positionItemArrayList?.size ?: 0

    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder<ArkItemHoldfenjieDetailBinding>, position: Int) {
        val vm = viewHolder.binding
        // Theme and language flags are read again on every bind, so rows rebound after a skin or
        // language switch pick up the new values.
        vm.isNight = BaseConfig.IS_NIGHT_SKIN
        vm.isEn = BaseConfig.isEn()
        val item = positionItemArrayList!![position]
        vm.stockNameView.text = item.stockName
        vm.stockCodeView.text = StockUtil.getStockCode(item.stockCode)
        vm.singlePercentView.text = "${JNumber.keepTwoDecimal(item.singlePercent)}%"
        vm.totalPercentView.text = "${JNumber.keepTwoDecimal(item.totalPercent)}%"
        // A missing or unparseable market value falls back to 0.0, so text like "abc" is shown as
        // whatever unit string 0.0 produces instead of failing the bind.
        val stockMarketValue = item.holdMarketValue.toDoubleOrNull() ?: 0.0
        val valueUnit = StockUnitUtils.getTotalValueUnit(stockMarketValue)
        vm.marketValueView.text = valueUnit
        // Both branches set maxWidth and visibility because holders are recycled. With a put/call
        // label the name is capped at 110dp instead of 130dp to leave room for the label.
        if (!TextUtils.isEmpty(item.putOrCall)) {
            vm.putOrCallView.visible()
            vm.stockNameView.maxWidth = 110.getDp()
            vm.putOrCallView.text = item.putOrCall
        } else {
            vm.stockNameView.maxWidth = 130.getDp()
            vm.putOrCallView.gone()
        }
        // The listener captures the item of this bind, so a recycled holder opens the stock it
        // currently shows.
        viewHolder.setOnItemClickListener { position -> openStockDetail(item, viewHolder, position) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseBindingViewHolder<ArkItemHoldfenjieDetailBinding> {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = DataBindingUtil.inflate<ArkItemHoldfenjieDetailBinding>(
                layoutInflater, R.layout.ark_item_holdfenjie_detail, viewGroup, false)
        return BaseBindingViewHolder(binding)
    }

    fun updateData(positionItemArrayList: ArrayList<HoldPositionDetailItem>?) {
        this.positionItemArrayList = positionItemArrayList
        notifyDataSetChanged()
    }

    companion object {
        // 跳转个股
        private fun openStockDetail(item: HoldPositionDetailItem, holder: BaseBindingViewHolder<*>, position: Int) {
            // A null or empty code shows a centered toast and returns, so no detail screen is
            // started.
            if (TextUtils.isEmpty(item.stockCode)) {
                JToast.toastCenter(holder.context.getString(R.string.zanbuzhichichakan))
                return
            }
            // 这里进入个股
            StockUtil.startStockDetailActivity(holder.context,
                    item.stockName, item.stockCode, "", "A")

        }
    }
}
