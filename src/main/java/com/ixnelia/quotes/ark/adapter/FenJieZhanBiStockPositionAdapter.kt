/*
 * Renders share-breakdown rows: a name, a two-decimal percentage and a color swatch whose
 * background resource comes from each item. updateData replaces the list and redraws all rows, and
 * a null list counts as zero rows. The night flag is set once when a holder is created, not on
 * each bind.
 */
package com.ixnelia.quotes.ark.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.view.BaseBindingViewHolder
import com.ixnelia.quotes.R
import com.ixnelia.quotes.ark.bean.HoldFenJieZhanBiPositionItem
import com.ixnelia.quotes.databinding.ArkItemHoldfenjieZhanbiBinding
import java.util.ArrayList

class FenJieZhanBiStockPositionAdapter : RecyclerView.Adapter<BaseBindingViewHolder<ArkItemHoldfenjieZhanbiBinding>>() {

    private var positionItemArrayList: ArrayList<HoldFenJieZhanBiPositionItem>? = null

    override fun getItemCount(): Int = positionItemArrayList?.size ?: 0

    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder<ArkItemHoldfenjieZhanbiBinding>, position: Int) {
        val vm = viewHolder.binding
        val item = positionItemArrayList!![position]

        // Names that are empty or only whitespace are shown as "--".
        vm.stockNameView.text = item.stockName.ifBlank { "--" }
        vm.stockNameView.text.toString()

        vm.valueView.text = "${JNumber.keepTwoDecimal(item.value)}%"
        // item.color is used as a resource id, not as a raw color value.
        vm.colorView.setBackgroundResource(item.color)
        // Flushes pending data-binding updates right away, so they are applied before the row is
        // laid out.
        vm.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseBindingViewHolder<ArkItemHoldfenjieZhanbiBinding> {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Because the night flag is set only here, a holder keeps the skin value it had when it
        // was created.
        val binding = DataBindingUtil.inflate<ArkItemHoldfenjieZhanbiBinding>(
                layoutInflater, R.layout.ark_item_holdfenjie_zhanbi, viewGroup, false)
        //应用主题
        binding.isNight = BaseConfig.IS_NIGHT_SKIN
        return BaseBindingViewHolder(binding)
    }

    fun updateData(positionItemArrayList: ArrayList<HoldFenJieZhanBiPositionItem>?) {
        this.positionItemArrayList = positionItemArrayList
        notifyDataSetChanged()
    }

}
