package com.ixnelia.quotes.stock.finance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.drake.net.Get
import com.evdevan.comm.service.base.BaseService
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.quotes.stock.finance.adapter.StockFinanceDataAdapter2
import com.ixnelia.quotes.stock.finance.model.FinanceTypeMapper
import com.ixnelia.quotes.stock.finance.model.response.ResponseFinanceDetailNewSimple
import kotlinx.coroutines.launch

/**
 * The finance tab of an HK or US stock's page: the key figures of its statements over the report
 * periods (from the cloud back end), with a link to the full statements.
 */
class StockFinanceHKUSFragment : Fragment() {

    lateinit var itemBaseInfo: ItemBaseInfo
    lateinit var recyclerView: RecyclerView
    lateinit var financeAdapter: StockFinanceDataAdapter2
    /** The statement whose key figure the chart shows (FinanceTypeMapper.HK_*). */
    var financeType = FinanceTypeMapper.HK_LRB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        itemBaseInfo = requireArguments().getParcelable(ARG_ITEM)!!
        val layoutManager = VirtualLayoutManager(requireContext())
        recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = layoutManager
        financeAdapter = StockFinanceDataAdapter2(this, itemBaseInfo)
        recyclerView.adapter = DelegateAdapter(layoutManager).apply { addAdapter(financeAdapter) }
        return recyclerView
    }

    /** Loads the key figures of the stock's statements, oldest period first, into the chart row. */
    fun getAllFinanceSimpleData() {
        lifecycleScope.launch {
            val list = try {
                Get<ResponseFinanceDetailNewSimple>(BaseService.mServerM.couldApiServer + "/individualstocks/financeSimple") {
                    param("symbol", itemBaseInfo.m_itemcode)
                }.await().data
            } catch (e: Exception) {
                null
            }
            financeAdapter.updateData(financeType, list ?: arrayListOf())
        }
    }

    companion object {
        const val ARG_ITEM = "itemBaseInfo"

        @JvmStatic
        fun newInstance(itemBaseInfo: ItemBaseInfo) = StockFinanceHKUSFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, itemBaseInfo) }
        }
    }
}
