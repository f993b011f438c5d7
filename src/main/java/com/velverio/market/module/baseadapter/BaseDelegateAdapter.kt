package com.velverio.market.module.baseadapter

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

/**
 * A section of a page built with vlayout's DelegateAdapter, laid out as a plain vertical list.
 */
abstract class BaseDelegateAdapter<VH : RecyclerView.ViewHolder> : DelegateAdapter.Adapter<VH>() {

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper()
}
