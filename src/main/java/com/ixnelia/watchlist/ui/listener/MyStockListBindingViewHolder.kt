/*
 * A generic RecyclerView holder that keeps a data-binding object and uses its root view as the
 * item view.
 */
package com.ixnelia.watchlist.ui.listener

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class MyStockListBindingViewHolder<T : ViewDataBinding>(private val mBinding: T) : RecyclerView.ViewHolder(mBinding.root) { open fun getBinding(): T = mBinding }
