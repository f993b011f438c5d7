/*
 * A RecyclerView holder, generic over a data-binding class, that wires root taps and, for the
 * move-item layout, several child views to one OnItemClickListener. All listeners are attached
 * once in init. Each reads holder.bindingAdapterPosition at tap time, so the reported position
 * follows items that have moved. Every short tap reaches onItemClick with that position, and both
 * long presses reach onItemLongClick with the root view. With a null listener every dispatch does
 * nothing, although long presses are still reported as consumed.
 */
package com.ixnelia.watchlist.crypto.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ixnelia.module_watchlist.databinding.CryptoWatchlistItemMoveLayoutBinding

/**
 * 用viewbinding来设置adapter
 */
class WatchlistBindingViewHolder<T : ViewDataBinding>(
    val binding: T, onItemClickListener: OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private fun dispatchRootClick(
            onItemClickListener: OnItemClickListener?,
            holder: WatchlistBindingViewHolder<*>,
            it: View,
        ) {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is being
            // removed or a layout update is pending, and the value is passed on as is.
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }

        /**
         * Child taps are reported exactly like a root tap, so the listener's arguments do not say
         * which view was tapped.
         */
        private fun dispatchFirstClick(
            onItemClickListener: OnItemClickListener?,
            holder: WatchlistBindingViewHolder<*>,
            it: View,
        ) {
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }

        private fun dispatchSecondClick(
            onItemClickListener: OnItemClickListener?,
            holder: WatchlistBindingViewHolder<*>,
            it: View,
        ) {
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }

        private fun dispatchThirdClick(
            onItemClickListener: OnItemClickListener?,
            holder: WatchlistBindingViewHolder<*>,
            it: View,
        ) {
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }

        private fun dispatchFourthClick(
            onItemClickListener: OnItemClickListener?,
            holder: WatchlistBindingViewHolder<*>,
            it: View,
        ) {
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition)
        }

        /**
         * Returning true marks the long press as consumed, so Android does not also fire a click
         * for it.
         */
        private fun dispatchLongPress(
            onItemClickListener: OnItemClickListener?,
            holder: WatchlistBindingViewHolder<*>,
            it: View,
        ): Boolean {
            // The root view is passed, not the child that was pressed.
            onItemClickListener?.onItemLongClick(
                holder.bindingAdapterPosition, holder.binding.root
            )
            return true
        }

        private fun dispatchLongPressSecondary(
            onItemClickListener: OnItemClickListener?,
            holder: WatchlistBindingViewHolder<*>,
            it: View,
        ): Boolean {
            onItemClickListener?.onItemLongClick(
                holder.bindingAdapterPosition, holder.binding.root
            )
            return true
        }
    }

    init {
        binding.root.setOnClickListener { dispatchRootClick(onItemClickListener, this, it) }
        // Smart cast: inside this branch binding is the move-item binding, so its i, e, m and b
        // children get listeners, while other binding types get only the root tap.
        if (binding is CryptoWatchlistItemMoveLayoutBinding) {
            binding.i.setOnClickListener { dispatchFirstClick(onItemClickListener, this, it) }
            binding.e.setOnClickListener { dispatchSecondClick(onItemClickListener, this, it) }
            binding.m.setOnClickListener { dispatchThirdClick(onItemClickListener, this, it) }
            binding.b.setOnClickListener { dispatchFourthClick(onItemClickListener, this, it) }

            // e and i take both a tap and a long-press listener; m and b take only a tap.
            binding.e.setOnLongClickListener {
                dispatchLongPress(onItemClickListener, this, it)
            }
            binding.i.setOnLongClickListener {
                dispatchLongPressSecondary(onItemClickListener, this, it)
            }
        }
    }

    /**
     * A single instance receives every tap and long press from the holder.
     */
    interface OnItemClickListener {
        //根布局点击事件
        fun onItemClick(position: Int)

        fun onItemLongClick(position: Int, view: View)
    }
}
