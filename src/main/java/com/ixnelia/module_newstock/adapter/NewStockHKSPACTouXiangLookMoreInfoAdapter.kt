/*
 * Lists industry categories as text blocks that fold to four lines, with a checkbox to expand
 * them. Binding sets the item and the night flag, lifts the line cap, then posts updateLineLimit.
 * After layout, updateLineLimit caps long text at four lines and shows the checkbox, or hides the
 * checkbox for short text. Toggling the checkbox switches between no cap and four lines.
 */
package com.ixnelia.module_newstock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.view.BaseBindingViewHolder
import com.ixnelia.module_newstock.R
import com.ixnelia.module_newstock.databinding.ItemviewCanOpenOnLinesBinding
import com.ixnelia.module_newstock.response.ResponseNewStockHKSPACTouXiangBean.IndustryCategory

class NewStockHKSPACTouXiangLookMoreInfoAdapter : RecyclerView.Adapter<BaseBindingViewHolder<ItemviewCanOpenOnLinesBinding>>() {
    private var data = ArrayList<IndustryCategory>()
    fun dataSetChanged(data: ArrayList<IndustryCategory>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ItemviewCanOpenOnLinesBinding>, position: Int) {
        val binding = holder.binding
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        binding.setItem(data[position])
        // lineCount is only valid after layout, so the check is posted until the TextView has been
        // laid out.
        // The cap is lifted first so a recycled holder measures the full line count of this item.
        binding.tvContent.maxLines = Int.MAX_VALUE
        binding.tvContent.post { updateLineLimit(binding) }
        // Set on every bind so the listener acts on this holder's current binding and replaces the
        // listener left from its previous item.
        binding.cbExpand.setOnCheckedChangeListener { _, isChecked -> onExpandChecked(binding, isChecked) }
        binding.executePendingBindings()
    }

    /**
     * For example, text laid out to 6 lines is capped at 4 and the checkbox is shown. Text of
     * exactly 4 lines stays uncapped and the checkbox is gone.
     */
    private fun updateLineLimit(binding: ItemviewCanOpenOnLinesBinding) {
        if (binding.tvContent.lineCount > 4) {
            binding.tvContent.maxLines = 4
            binding.cbExpand.visibility = View.VISIBLE
        } else {
            binding.cbExpand.visibility = View.GONE
        }
    }

    /**
     * The collapsed cap of 4 must match the one in updateLineLimit, or collapsing would give a
     * different height than the first layout.
     */
    private fun onExpandChecked(binding: ItemviewCanOpenOnLinesBinding, isChecked: Boolean) {
        if (isChecked) {
            binding.tvContent.maxLines = Int.MAX_VALUE
        } else {
            binding.tvContent.maxLines = 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ItemviewCanOpenOnLinesBinding> {
        val binding: ItemviewCanOpenOnLinesBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.itemview_can_open_on_lines,
                parent,
                false)
        return BaseBindingViewHolder<ItemviewCanOpenOnLinesBinding>(binding)
    }
}
