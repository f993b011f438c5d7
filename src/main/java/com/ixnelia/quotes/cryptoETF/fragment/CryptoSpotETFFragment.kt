/*
 * Builds a vertical layout with a disclaimer note above a table that fills the rest of the height,
 * then fills that table from the fragment's CryptoETFRanksViewModel. The isUsEtf argument written
 * by newInstance decides the header titles, which LiveData is observed and which request is sent,
 * once, in onViewCreated. showSharingDisclaimer works on the note built in onCreateView.
 */
package com.ixnelia.quotes.cryptoETF.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView
import com.ixnelia.quotes.R
import com.ixnelia.quotes.cryptoETF.viewmodel.CryptoETFRanksViewModel

/**
 * 现货: the spot crypto ETFs. US: the rise/fall rank with live quotes, by change descending;
 * Hong Kong: the brokers' trading in the BTC spot ETFs, by turnover descending.
 */
class CryptoSpotETFFragment : Fragment() {

    private lateinit var disclaimer: TextView
    private lateinit var table: BaseWithHeaderRefreshRecycleView
    /**
     * Scoped to this fragment and created on first use, which is in onViewCreated.
     */
    private val viewModel by lazy { ViewModelProvider(this)[CryptoETFRanksViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        disclaimer = TextView(requireContext()).apply {
            setText(R.string.crypto_etf_sharing_disclaimer)
            // Hidden until showSharingDisclaimer(true).
            visibility = View.GONE
        }
        table = BaseWithHeaderRefreshRecycleView(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(disclaimer)
            // Height 0 with weight 1 lets the table take all the height the note leaves.
            addView(table, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment has no arguments, so it must be made through
        // newInstance; the key must match the one written there.
        if (requireArguments().getBoolean("isUsEtf")) {
            table.setHeaderTitles(viewModel.getRiseAndFallListTopTitle())
            // Bound to the view's lifecycle, so the observer goes when the view does; a null list
            // shows as empty.
            viewModel.USChangeRankListData.observe(viewLifecycleOwner) { table.setItemListData(it.orEmpty()) }
            viewModel.requestRiseFallListData(2, 2)
        } else {
            table.setHeaderTitles(viewModel.getBrokerListTopTitle())
            // The emitted value is not used; the rows are read from brokerListSaveData.
            viewModel.brokerListData_2.observe(viewLifecycleOwner) { table.setItemListData(viewModel.brokerListSaveData) }
            viewModel.requestRankCustomStatBrokerTradeData(viewModel.HK_BTC_TYPE, 8, 0, 0, 20)
        }
    }

    /** Shows or hides the note on data sharing above the table. */
    fun showSharingDisclaimer(isShow: Boolean) {
        // disclaimer is lateinit, so calling this before onCreateView throws.
        disclaimer.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(isUsEtf: Boolean) = CryptoSpotETFFragment().apply {
            arguments = Bundle().apply { putBoolean("isUsEtf", isUsEtf) }
        }
    }
}
