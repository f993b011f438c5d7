package com.ixnelia.quotes.cryptoETF.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velverio.market.view.tableview.BaseWithHeaderRefreshRecycleView

/** 期货: the futures crypto ETFs; no source for their list is in the app yet, so the table shows its empty view. */
class CryptoFuturesETFFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BaseWithHeaderRefreshRecycleView(requireContext()).apply { setItemListData(emptyList()) }

    companion object {
        fun newInstance(isUsEtf: Boolean) = CryptoFuturesETFFragment().apply {
            arguments = Bundle().apply { putBoolean("isUsEtf", isUsEtf) }
        }
    }
}
