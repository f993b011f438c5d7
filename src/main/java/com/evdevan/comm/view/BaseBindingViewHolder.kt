package com.evdevan.comm.view

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView holder of one data-binding item layout: its view is the binding's root.
 */
open class BaseBindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {

    /** The item view's context; callers read it as `context` or `getContext()`. */
    @get:JvmName("context")
    val context: Context
        get() = itemView.context

    fun getContext(): Context = itemView.context

    /** Told of a tap on the item, with its adapter position. */
    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /** What a tap on the item (or a view the adapter forwards to it) calls. */
    var onItemClickListener: OnItemClickListener = OnItemClickListener { }

    /** A tap on the whole item, with its adapter position. */
    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        onItemClickListener = OnItemClickListener(listener)
        itemView.setOnClickListener { onItemClickListener.onItemClick(bindingAdapterPosition) }
    }
}
