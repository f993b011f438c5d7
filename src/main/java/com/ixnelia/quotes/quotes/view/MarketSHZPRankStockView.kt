/*
 * Hosts a vertical RecyclerView backed by a MarketSHZPRankItemAdapter that is created once when
 * the view is built. Callers push rows through updateData, which hands the list straight to the
 * adapter.
 */
package com.ixnelia.quotes.quotes.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnelia.quotes.databinding.MarketShzpRankStockListViewBinding
import com.ixnelia.quotes.quotes.adapter.MarketSHZPRankItemAdapter
import com.ixnelia.quotes.quotes.bean.MarketSHZPRankItem
import java.util.ArrayList

class MarketSHZPRankStockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {


    lateinit var binding: MarketShzpRankStockListViewBinding
    private var valueItemAdapter: MarketSHZPRankItemAdapter? = null

    init {
        binding = MarketShzpRankStockListViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initListener()
    }

    private fun initListener() {

    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        valueItemAdapter = MarketSHZPRankItemAdapter()
        binding.recyclerView.adapter = valueItemAdapter
    }

    fun updateData(dataList: ArrayList<MarketSHZPRankItem>?) {
        // A null list is ignored, so the rows already shown stay on screen.
        if (dataList == null) return
        valueItemAdapter?.updateData(dataList)

    }



}
