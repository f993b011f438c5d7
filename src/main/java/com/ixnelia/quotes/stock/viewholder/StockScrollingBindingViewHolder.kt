/*
 * Wraps any data-binding layout as a RecyclerView holder whose root click reports the adapter
 * position to an optional listener. For the short-selling row layout, it also wires clicks on its
 * left, centre, move and right areas. Long clicks are wired on the left and move areas only.
 */
package com.ixnelia.quotes.stock.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixnelia.quotes.databinding.StockShortSellingItemItemMoveLayoutBinding

class StockScrollingBindingViewHolder<T:ViewDataBinding>(val binding: T, onItemClickListener: OnItemClickListener?) : RecyclerView.ViewHolder(binding.root){
    init {
        // bindingAdapterPosition is read at click time, so it can be RecyclerView.NO_POSITION (-1)
        // if the item is being removed.
        binding.root.setOnClickListener { onItemClickListener?.onItemClick(bindingAdapterPosition) }
        // The type check smart-casts binding, which exposes the layout's sub-views.
        if (binding is StockShortSellingItemItemMoveLayoutBinding){
            val bding = binding
            bding.leftLayout.setOnClickListener { v: View? -> onItemClickListener?.onItemClick(bindingAdapterPosition) }
            bding.leftLayout.setOnLongClickListener { v: View? ->
                onItemClickListener?.onItemLongClick(bindingAdapterPosition,binding.root)
                // Returning true consumes the long press, so no click follows it.
                true
            }
            bding.centerLayout.setOnClickListener { v: View? -> onItemClickListener?.onItemClick(bindingAdapterPosition) }
            bding.moveLayout.setOnClickListener { v: View? -> onItemClickListener?.onItemClick(bindingAdapterPosition) }
            bding.rightLayout.setOnClickListener { v: View? -> onItemClickListener?.onItemClick(bindingAdapterPosition) }
            bding.moveLayout.setOnLongClickListener { v: View? ->
                onItemClickListener?.onItemLongClick(bindingAdapterPosition,binding.root)
                true
            }
        }
    }
    interface  OnItemClickListener {
        fun onItemClick(position: Int)
        /**
         * Implementers may override only onItemClick, because long clicks are ignored by default.
         */
        fun onItemLongClick(position: Int, view: View) {
        }//默认什么也不做
    }

}
