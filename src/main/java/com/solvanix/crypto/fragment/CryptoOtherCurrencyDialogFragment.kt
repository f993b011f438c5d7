/*
 * Builds two lists inside a dialog: a horizontal row of exchange names and a vertical list of coin
 * names. Both use NameAdapter, which takes the names plus a mark test and a click action as
 * lambdas. The exchange row keeps one adapter and is only refreshed, while showCoins gives the
 * coin list a new adapter each time. serverType is the shared state: the row's mark test reads it
 * and the row's clicks write it. The item report and the select type arrive in the arguments
 * bundle written by newInstance.
 */
package com.solvanix.crypto.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.db.bean.CryptoBean
import com.evdevan.comm.moduleconfig.BaseConfig
import com.solvanix.crypto.R
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoExchangeType
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.utils.cry_OtherCurrency_SelectType
import com.solvanix.crypto.databinding.CryptoFragmentOtherCurrencyListOnlynameBinding
import com.solvanix.crypto.databinding.CryptoItemOtherCurrencyOnlynameBinding
import com.solvanix.crypto.listener.OnCurrencyItemClickListener
import com.velverio.market.util.setVisible
import unnamed.CryptoBeanMapper

/**
 * Picks another coin: the exchanges with cached symbols on top, the coins of the chosen one below
 * (starting with the current exchange). With cry_OtherCurrency_SelectType the coin on show is
 * marked. A tap on a coin tells the listener the coin and its exchange's server type, and closes.
 */
class CryptoOtherCurrencyDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(itemReport: CryptoItemReport?, selectType: Int) = CryptoOtherCurrencyDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("itemReport", itemReport)
                putInt("selectType", selectType)
            }
        }
    }

    /**
     * This stays null unless it is set before a tap. A tap with no listener still dismisses the
     * dialog.
     */
    private var listener: OnCurrencyItemClickListener? = null
    private lateinit var mBinding: CryptoFragmentOtherCurrencyListOnlynameBinding
    private var serverType = CDSConstant.CDS_Current_Server_Type

    fun setOnCurrencyItemClickListener(listener: OnCurrencyItemClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CryptoFragmentOtherCurrencyListOnlynameBinding.inflate(inflater, container, false)
        mBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        mBinding.tvTitle.setText(R.string.crypto_other_currency)
        // Exchanges whose symbol cache is empty are left out of the row. If the current exchange
        // is one of them, no name is marked and its coin list shows the empty view.
        val exchanges = CryptoExchangeType.entries.filter { beansOf(it.type).isNotEmpty() }
        mBinding.ctyptoType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Positions index into the filtered exchanges list, so the mark test and the click both
        // map back to the right exchange type.
        mBinding.ctyptoType.adapter = NameAdapter(exchanges.map { it.title }, { exchanges[it].type == serverType }) {
            serverType = exchanges[it].type
            showCoins()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        showCoins()
        return mBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    private fun beansOf(type: Int): List<CryptoBean> = when (type) {
        // Any type other than Binance or HashKey takes the else branch and gets loadOslBeans.
        CDSConstant.CDS_Server_Binance -> CryptoBeanMapper.loadBianceBeans()
        CDSConstant.CDS_Server_HashKey -> CryptoBeanMapper.loadHashKeyBeans()
        else -> CryptoBeanMapper.loadOslBeans()
    } as List<CryptoBean>

    private fun showCoins() {
        // This redraws the exchange row so its mark follows the newly chosen serverType. The coin
        // list below gets a fresh adapter instead.
        mBinding.ctyptoType.adapter?.notifyDataSetChanged()
        val coins = beansOf(serverType)
        val current = arguments?.getParcelable<CryptoItemReport>("itemReport")?.stockCode
        // This is false when arguments are missing, because null never equals the select type.
        val marked = arguments?.getInt("selectType") == cry_OtherCurrency_SelectType
        // Marking compares the report's stockCode with the coin name prefixed by T. For example,
        // cryName BTCUSDT matches stockCode TBTCUSDT. The report built on a tap uses the same
        // prefix.
        mBinding.recyclerView.adapter = NameAdapter(coins.map { it.cryName }, { marked && "T" + coins[it].cryName == current }) {
            val bean = coins[it]
            listener?.onItemClick(CryptoItemReport("T" + bean.cryName, bean.cryName, null), serverType)
            dismiss()
        }
        // A non-empty list sets the frame to GONE. Switching from an empty exchange to a filled
        // one therefore clears the empty state.
        if (coins.isEmpty()) mBinding.emptyFrameView.showEmpty() else mBinding.emptyFrameView.visibility = View.GONE
    }

    private class NameAdapter(
        private val names: List<String>,
        private val isMarked: (Int) -> Boolean,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<NameAdapter.Holder>() {

        class Holder(val binding: CryptoItemOtherCurrencyOnlynameBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.crypto_item_other_currency_onlyname, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
            holder.binding.tvName.text = names[position]
            holder.binding.ivIcon.setVisible(isMarked(position))
            /**
             * The position is read when the item is tapped, not when it is bound, so it follows
             * the holder if the list shifts.
             */
            holder.binding.root.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        }

        override fun getItemCount() = names.size
    }
}
