/*
 * Draws one cell per SPAC progress step in a horizontal list, each with a status label, an icon
 * and connecting lines. Two indices set the look: currentPosition is the furthest step reached and
 * selectPosition is the step being viewed. Steps up to currentPosition are highlighted and
 * tappable, while later steps are gray and ignore taps. Callers should set positions with
 * setCurrentPosition before updateData, because only updateData, updateSelectPosition and taps
 * trigger a redraw.
 */
package com.ixnelia.quotes.stock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.util.setImageSrcWithNightDay
import com.velverio.market.util.setColor
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockHkSpacProgressItemStepsBinding
import com.ixnelia.quotes.stock.bean.StockSpacProgressInfoDataBean

class StockHKSpacStepsItemAdapter(var listener: (selectedStepPosition: Int) -> Unit) :
        androidx.recyclerview.widget.RecyclerView.Adapter<BaseBindingViewHolder<StockHkSpacProgressItemStepsBinding>>() {
    private var list: ArrayList<StockSpacProgressInfoDataBean>? = ArrayList()

    /**
     * Index of the furthest step reached; steps at or before it are highlighted and respond to
     * taps.
     */
    private var currentPosition = 0
    /**
     * Index of the chosen step; setCurrentPosition sets it equal to currentPosition, and taps and
     * updateSelectPosition only set it to a value no greater than currentPosition.
     */
    private var selectPosition = 0

    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

    override fun onBindViewHolder(viewHolder: BaseBindingViewHolder<StockHkSpacProgressItemStepsBinding>, position: Int) {
        val context = viewHolder.getContext()
        val binding = viewHolder.binding
        val adapterPosition = viewHolder.adapterPosition

        val bean = list!![adapterPosition]
        binding!!.tvStatus.text = bean.statusName

        val showTopLine = binding.lineTop
        // The first step hides its leading line and the last hides its trailing line (size holds
        // the last index), so a one-step list shows no lines.
        if (adapterPosition == 0) {
            showTopLine.visibility = View.INVISIBLE
        } else {
            showTopLine.visibility = View.VISIBLE
        }

        val size = list!!.size - 1
        val showBottomLine = binding.lineBottom
        if (adapterPosition == size) {
            showBottomLine.visibility = View.INVISIBLE
        } else {
            showBottomLine.visibility = View.VISIBLE
        }

        // Example with four steps, currentPosition 2 and selectPosition 0: step 0 gets the
        // selected icon, step 1 the reached icon, step 2 also the reached icon because the
        // selection lies before it, and step 3 is gray in icon, lines and text.
        if (adapterPosition == selectPosition) {
            binding.lineBottom.setBackgroundColor(context.resources.getColor(R.color.jyb_base_color_308))
            binding.lineTop.setBackgroundColor(context.resources.getColor(R.color.jyb_base_color_308))
            binding.ivStep.setImageResource(R.drawable.stock_hk_spac_step_icon)
            binding.tvStatus.setTextColor(context.resources.getColor(R.color.jyb_base_color_308))
        } else {
            if (adapterPosition < currentPosition) {
                binding.lineBottom.setBackgroundColor(context.resources.getColor(R.color.jyb_base_color_308))
                binding.lineTop.setBackgroundColor(context.resources.getColor(R.color.jyb_base_color_308))
                binding.ivStep.setImageSrcWithNightDay(R.drawable.stock_hk_spac_step_last_icon_night, R.drawable.stock_hk_spac_step_last_icon)
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.jyb_base_color_308))
            }
            else if (adapterPosition == currentPosition) {
                // The current step shows the selected-style icon only when no earlier step is
                // selected; otherwise it matches the steps behind it.
                if (selectPosition < currentPosition) {
                    binding.ivStep.setImageSrcWithNightDay(R.drawable.stock_hk_spac_step_last_icon_night, R.drawable.stock_hk_spac_step_last_icon)
                } else {
                    binding.ivStep.setImageResource(R.drawable.stock_hk_spac_step_icon)
                }
                binding.lineBottom.setBackgroundColor(context.resources.getColor(R.color.jyb_base_color_308))
                binding.lineTop.setBackgroundColor(context.resources.getColor(R.color.jyb_base_color_308))
                binding.tvStatus.setTextColor(context.resources.getColor(R.color.jyb_base_color_308))
            } else {
                binding.lineBottom.setBackgroundColor(context.resources.getColor(R.color.color_A6A9B6))
                binding.lineTop.setBackgroundColor(context.resources.getColor(R.color.color_A6A9B6))
                binding.ivStep.setImageSrcWithNightDay(R.drawable.stock_hk_spac_step_gray_icon_night, R.drawable.stock_hk_spac_step_gray_icon)
                binding.tvStatus.setColor(R.color.color_A6A9B6)
            }
        }

        // The lambda keeps the position read at bind time, and notifyDataSetChanged rebinds every
        // cell, so each cell gets a fresh listener. The callback gets the new index before
        // selectPosition changes. Taps beyond currentPosition do nothing.
        viewHolder.setOnItemClickListener {
            if (adapterPosition <= currentPosition) {
                listener(adapterPosition)
                selectPosition = adapterPosition
                notifyDataSetChanged()
            }
        }
        binding.executePendingBindings()
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseBindingViewHolder<StockHkSpacProgressItemStepsBinding> {
        val binding = DataBindingUtil.inflate<StockHkSpacProgressItemStepsBinding>(
                LayoutInflater.from(viewGroup.context),
                R.layout.stock_hk_spac_progress_item_steps,
                viewGroup,
                false
        )
        // The language flag is set only when the cell is created, not on each bind.
        binding.isEn = BaseConfig.isEn()
        return BaseBindingViewHolder(binding)
    }

    /**
     * Moves the reached step and resets the selection to it without redrawing; follow with
     * updateData or another notify call.
     */
    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
        this.selectPosition = currentPosition
    }

    fun updateData(list: ArrayList<StockSpacProgressInfoDataBean>) {
        // Keeps the caller's list itself, so later edits to it appear on the next redraw.
        this.list = list
        notifyDataSetChanged()
    }

    fun updateSelectPosition(selectPosition: Int) {
        // Requests past the reached step are dropped without a redraw.
        if (selectPosition <= currentPosition) {
            this.selectPosition = selectPosition
            notifyDataSetChanged()
        }
    }
}
