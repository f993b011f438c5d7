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

    /** A tap on the whole item; the listener gets the item's adapter position. */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemView.setOnClickListener { listener(bindingAdapterPosition) }
    }
}
