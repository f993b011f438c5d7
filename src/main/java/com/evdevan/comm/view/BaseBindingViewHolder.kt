package com.evdevan.comm.view

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView holder of one data-binding item layout: its view is the binding's root.
 */
open class BaseBindingViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root) {

    val context: Context
        get() = itemView.context

    /** A tap on the whole item. */
    fun setOnItemClickListener(listener: (View) -> Unit) {
        itemView.setOnClickListener(listener)
    }
}
