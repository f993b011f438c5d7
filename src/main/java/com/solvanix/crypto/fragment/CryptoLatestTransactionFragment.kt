/*
 * Lists the most recent trades for one code. The code arrives through the fragment arguments, the
 * view model's live data pushes lists into the recycler view, and each row is bound with its time,
 * price, direction icon and volume. The trade request runs on each resume and after a login
 * success event, and again with an extra argument on pause. Colours and icons follow the
 * night-skin and IS_HZLD flags as read at bind time.
 */
package com.solvanix.crypto.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.apkfuns.logutils.LogUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.module.base.ui.base.BaseVMFragment
import com.solvanix.crypto.R
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.event.CDSLoginSuccessEvent
import com.solvanix.crypto.core.utils.CryptoNumUtil
import com.solvanix.crypto.core.utils.CryptoUnit
import com.solvanix.crypto.databinding.CryptoFragmentLatestTransactionBinding
import com.solvanix.crypto.databinding.CryptoItemLatestTransactionBinding
import com.solvanix.crypto.response.ResponseCryptoLatesTransaction
import com.solvanix.crypto.viewmodel.CryptoLatestTransactionViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CryptoLatestTransactionFragment : BaseVMFragment<CryptoLatestTransactionViewModel, CryptoFragmentLatestTransactionBinding>(R.layout.crypto_fragment_latest_transaction) {

    /**
     * Read from the arguments in initData and passed to each trade request and to the price and
     * volume formatters.
     */
    private var stockCode: String = ""

    companion object {
        fun newInstance(stockCode: String?): CryptoLatestTransactionFragment {
            val fragment = CryptoLatestTransactionFragment()
            val args = Bundle().apply {
                // A null code is stored as an empty string, so initData always finds a string
                // under this key.
                putString("stockCode", stockCode ?: "")
            }
            fragment.arguments = args
            return fragment
        }

        private fun setupTransactionAdapter(
            fragment: CryptoLatestTransactionFragment,
            adapter: BindingAdapter,
            view: RecyclerView
        ) = adapter.apply {
            addType<ResponseCryptoLatesTransaction>(R.layout.crypto_item_latest_transaction)
            onBind { fragment.bindTransactionItem(this) }
        }

        private fun updateTransactions(
            fragment: CryptoLatestTransactionFragment,
            list: ArrayList<ResponseCryptoLatesTransaction>?
        ) {
            // Show at most the 40 latest transactions
            fragment.mBinding?.recyclerView?.models = list?.take(40)
        }
    }

    private fun initList(binding: CryptoFragmentLatestTransactionBinding) {
        binding.recyclerView.linear().setup { view -> setupTransactionAdapter(this@CryptoLatestTransactionFragment, this, view) }
    }

    private fun bindTransactionItem(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<ResponseCryptoLatesTransaction>()
        // The binding is created once per item view and cached on the holder, so later rebinds
        // reuse it instead of calling bind again.
        val binding = (holder.viewBinding
            ?: CryptoItemLatestTransactionBinding.bind(holder.itemView).also {
                holder.viewBinding = it
            }) as CryptoItemLatestTransactionBinding

        binding.apply {
            isNight = BaseConfig.IS_NIGHT_SKIN
            tvTertiary.apply {
                text = formatTimestamp(item.time)
                setTextColor(ContextCompat.getColor(context,
                    if (BaseConfig.IS_NIGHT_SKIN) R.color.base_8e8e92 else R.color.jyb_textcolor666))
            }

            tvPrice.apply {
                // A price of zero or below shows "0.00". Any other price goes through its string
                // form into BigDecimal and then Float before the code-specific formatting.
                text = if (item.price > 0.0) CryptoUnit.getPrice(BigDecimal(item.price.toString()).toFloat(), stockCode) else "0.00"
                setTextColor(ContextCompat.getColor(context, getPriceColor(item.direction)))
            }

            ivTradeDirection.setImageResource(getTradeDirectionIcon(item.direction))

            // toPlainString avoids exponent notation, so a vol of 1.0E-5 becomes "0.000010", which
            // then parses back to a double. A result that cannot be parsed falls back to 0.0.
            val amount = BigDecimal(item.vol.toString()).toPlainString()
            tvSecondary.text = CryptoNumUtil.changeCryptoNum(stockCode, amount.toDoubleOrNull() ?: 0.0, false,true)
        }
    }

    private fun formatTimestamp(timestamp: Long): String {
        // When the server type equals 51, only the time of day is shown; otherwise the full date
        // is included.
        val dateFormat = if (CDSConstant.CDS_Current_Server_Type == 51) "HH:mm:ss" else "yyyy/MM/dd HH:mm:ss"
        return try {
            // Both paths treat the timestamp as seconds since the epoch, so 60 becomes one minute
            // past the epoch in the device's zone. The Date branch multiplies by 1000 to get
            // milliseconds. Any formatting failure yields "--".
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                Instant.ofEpochSecond(timestamp)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime()
                    .format(DateTimeFormatter.ofPattern(dateFormat))
            } else {
                val date = Date(timestamp * 1000)
                SimpleDateFormat(dateFormat).format(date)
            }
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * Direction 1 and every other value get opposite colours, and IS_HZLD swaps which side gets
     * red and which gets green.
     */
    private fun getPriceColor(direction: Int): Int {
        return when (direction) {
            1 -> if (BaseConfig.IS_HZLD) R.color.color_65C466 else R.color.night_base_red_color
            else -> if (BaseConfig.IS_HZLD) R.color.night_base_red_color else R.color.color_65C466
        }
    }

    /**
     * Direction 1 shows a down arrow and any other value shows an up arrow, with IS_HZLD choosing
     * each arrow's colour.
     */
    private fun getTradeDirectionIcon(direction: Int): Int {
        return when (direction) {
            1 -> if (BaseConfig.IS_HZLD) R.drawable.icon_trade_down_green else R.drawable.icon_trade_down_red
            else -> if (BaseConfig.IS_HZLD) R.drawable.icon_trade_up_red else R.drawable.icon_trade_up_green
        }
    }

    private fun initObserve() {
        // The observer follows the fragment's lifecycle, and each emission replaces the list
        // contents through updateTransactions.
        mViewModel.getCryptoLatestTransactionLiveData.observe(this) {
            updateTransactions(this, it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            stockCode = it.getString("stockCode", "")
        }
        initObserve()
    }

    override fun initView() {
        // The unregister in onDestroyView balances this registration, so the subscriber is dropped
        // when the view is destroyed.
        EventBus.getDefault().register(this@CryptoLatestTransactionFragment)
        initList(mBinding)
    }

    override fun onFirstUserVisible() {
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getCryptoLatestTransactionList(viewLifecycleOwner, stockCode)
    }

    override fun onPause() {
        super.onPause()
        // Repeats the resume request with the extra argument 2 when the fragment pauses.
        mViewModel.getCryptoLatestTransactionList(viewLifecycleOwner, stockCode, 2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCDSLoginSuccessEvent(event: CDSLoginSuccessEvent) {
        LogUtils.d("CDSLoginSuccessEvent 重新订阅")
        // Repeats the resume request after login succeeds; the event is delivered on the main
        // thread.
        mViewModel.getCryptoLatestTransactionList(viewLifecycleOwner, stockCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this@CryptoLatestTransactionFragment)
    }
}
