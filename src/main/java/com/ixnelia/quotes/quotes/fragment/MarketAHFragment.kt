/*
 * Requests the A/H pairs over RDS and lists them in a data-bound RecyclerView. request() sends one
 * RequestRDSAH for the first PAGE_SIZE pairs in the current order, tagged with a fresh UUID stored
 * in verify. An answer is shown only if it carries that UUID and no newer request has replaced it,
 * so a late answer for an old order cannot overwrite a newer one. show() copies the pairs into
 * rows, which the inner Adapter reads, and switches the empty frame between its empty and success
 * states.
 */
package com.ixnelia.quotes.quotes.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JNumber
import com.evdevan.comm.utils.system.AppHelper
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.MarketAhItemBinding
import com.ixnelia.quotes.databinding.MarketAhLayoutBinding
import com.ixnelia.quotes.quotes.bean.response.RDSAHResponse
import com.ixnelia.quotes.quotes.bean.response.RequestRDSAH
import com.velverio.market.service.stockSocket.config.RDSRequestUtils
import com.velverio.market.service.stockSocket.listener.BaseRDSCallBack
import com.velverio.market.service.stockSocket.protocol.BaseRDSRequestProtocol

/**
 * The A/H page: the stocks listed both as A and H shares, each with its A and H price and change
 * and the A share's premium over the H share, highest premium first; tapping the premium title
 * turns the order round.
 */
class MarketAHFragment : Fragment() {

    lateinit var binding: MarketAhLayoutBinding
    val rows = ArrayList<RDSAHResponse.Item>()
    /** 0 highest premium first, 1 lowest first. */
    var asc = 0
    /**
     * Holds the UUID of the newest request; callbacks compare against it on the main thread.
     */
    private var verify = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.market_ah_layout, container, false)
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        binding.setFragment(this)
        binding.tvStockNameTitle.setText(R.string.market_ah_name)
        binding.tvPriceATitle.setText(R.string.market_ah_price_a)
        binding.tvPriceHTitle.setText(R.string.market_ah_price_h)
        binding.mboundView1.setText(R.string.market_ah_premium)
        binding.mboundView3.setText(R.string.market_ah_desc)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = Adapter()
        request()
        return binding.root
    }

    /** 1: the premium title, which flips the order and asks again. */
    fun handleClick(id: Int) {
        if (id == 1) {
            // 1 - asc toggles the order: 0 becomes 1 and 1 becomes 0.
            asc = 1 - asc
            request()
        }
    }

    private fun request() {
        // The UUID is kept in a local as well as in verify, so each callback knows its own request
        // and can compare it with the current one.
        val asked = AppHelper.getUUID()
        verify = asked
        val protocol = BaseRDSRequestProtocol(RequestRDSAH(asked, asc, 0, PAGE_SIZE))
        RDSRequestUtils.getInstance().requestNewRDSResponseCallBack(protocol, object : BaseRDSCallBack<RDSAHResponse>() {
            override fun onSuccess(t: RDSAHResponse?) {
                // An answer tagged for another request is dropped before touching the view. A null
                // answer is dropped too, and unlike a failure it leaves the list as it was.
                if (t == null || t.verify != asked) return
                val list = t.stext?.list ?: arrayListOf()
                // The list is applied on the UI thread through post, and verify is checked again
                // there because a newer request may have started in the meantime. A missing list
                // counts as empty.
                binding.root.post { if (asked == verify) show(list) }
            }

            override fun onFailure(errorMsg: String?) {
                // A failure clears the list and shows the empty state, unless a newer request has
                // started.
                binding.root.post { if (asked == verify) show(arrayListOf()) }
            }
        })
    }

    private fun show(list: List<RDSAHResponse.Item>) {
        rows.clear()
        rows.addAll(list)
        binding.recyclerView.adapter?.notifyDataSetChanged()
        if (rows.isEmpty()) binding.emptyFrameView.showEmpty() else binding.emptyFrameView.showSuccess()
    }

    inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row: MarketAhItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.market_ah_item, parent, false)
            row.setIsNight(BaseConfig.IS_NIGHT_SKIN)
            return Holder(row)
        }

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = rows[position]
            val row = holder.row
            val context = row.root.context
            row.tvStockCode.text = item.name
            row.tvPriceA.text = item.axj
            // Each percent gets JNumber's sign tag plus "%", and its colour from the same string.
            // The A change, the H change and the premium are each coloured by their own value.
            row.tvZdfA.text = JNumber.isAddJiaTag(item.azdf) + "%"
            row.tvZdfA.setTextColor(JNumber.getColorByPrice(item.azdf, context))
            row.tvPriceH.text = item.hxj
            row.tvZdfH.text = JNumber.isAddJiaTag(item.hzdf) + "%"
            row.tvZdfH.setTextColor(JNumber.getColorByPrice(item.hzdf, context))
            row.tvZdf.text = JNumber.isAddJiaTag(item.premium) + "%"
            row.tvZdf.setTextColor(JNumber.getColorByPrice(item.premium, context))
        }
    }

    class Holder(val row: MarketAhItemBinding) : RecyclerView.ViewHolder(row.root)

    companion object {
        const val PAGE_SIZE = 50
    }
}
