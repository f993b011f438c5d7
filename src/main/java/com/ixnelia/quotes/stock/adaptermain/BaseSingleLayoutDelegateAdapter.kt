package com.ixnelia.quotes.stock.adaptermain

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

/** A block of the stock page that is one single view (title bars, the bottom tabs). */
abstract class BaseSingleLayoutDelegateAdapter<VH : RecyclerView.ViewHolder> : DelegateAdapter.Adapter<VH>() {

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount(): Int = 1
}
