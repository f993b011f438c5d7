package com.ixnelia.home.viewholder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixnelia.home.bean.BrokerTransactionData
import com.ixnelia.module_home.databinding.HomeLayoutBrokerageTradingListBinding

/**
 * The institutions trading trend in the home flow: a line per institution with what it bought and
 * sold, or the empty frame while there is none.
 */
class HomeBrokerageTradingListHolder(val binding: HomeLayoutBrokerageTradingListBinding, private val isHome: Boolean) {

    fun setBrokerTransactionData(data: BrokerTransactionData.Data?) {
        val root = binding.root as ViewGroup
        // Lines of an earlier bind are dropped; the empty frame stays the first child.
        while (root.childCount > 1) root.removeViewAt(1)
        val items = data?.list.orEmpty()
        if (items.isEmpty()) {
            binding.emptyFrameView.showEmpty()
            return
        }
        binding.emptyFrameView.showSuccess()
        // The home card shows the first five institutions only.
        for (item in if (isHome) items.take(5) else items) {
            val line = TextView(root.context)
            line.text = "${item.brokerName}  ${item.buyAmount} / ${item.sellAmount}"
            root.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
