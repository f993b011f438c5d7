package com.ixnelia.watchlist.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.service.reportService.stockdata.StockInList
import com.evdevan.comm.utils.AccountUtils
import com.ixnelia.module_watchlist.R
import com.ixnelia.module_watchlist.databinding.MystockNewFragmentListBinding
import com.ixnelia.watchlist.ui.viewmodel.MyStockListFragmentDataViewModel
import java.util.Locale

/**
 * 一个分组的自选股列表: 名称与代码、现价、涨跌幅; 显示时请求列表, 之后定时以 RDS 报价刷新
 */
class MyStockListFragment : Fragment() {

    /** 下拉刷新时通知自选主页(重新读取分组) */
    interface OnRefreshMainListener {
        fun onRefreshMain()
    }

    private lateinit var mBinding: MystockNewFragmentListBinding
    private var onRefreshMainListener: OnRefreshMainListener? = null
    private val adapter = StockAdapter()
    private val handler = Handler(Looper.getMainLooper())

    val groupType: String get() = arguments?.getString(KEY_GROUP_TYPE).orEmpty()

    private val viewModel: MyStockListFragmentDataViewModel by lazy {
        MyStockListFragmentDataViewModelResolver(this, null, MyStockListFragmentDataFragmentProvider(this), null, null)
            .invoke() as MyStockListFragmentDataViewModel
    }

    private val refreshPrices = object : Runnable {
        override fun run() {
            viewModel.getCurrentDataByRDS()
            handler.postDelayed(this, PRICE_REFRESH_MILLIS)
        }
    }

    fun setOnRefreshMainListener(listener: OnRefreshMainListener) {
        onRefreshMainListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MystockNewFragmentListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.emptyText.setText(R.string.watchlist_empty)
        mBinding.recyclerViewItem.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerViewItem.adapter = adapter
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener {
            onRefreshMainListener?.onRefreshMain()
            startGetAllData()
            mBinding.refreshLayout.finishRefresh()
        }
        viewModel.stockList.observe(viewLifecycleOwner, MyStockListFragmentObserver { value ->
            @Suppress("UNCHECKED_CAST")
            val list = value as List<StockInList>
            adapter.submit(list)
            mBinding.emptyContainer.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            mBinding.listContainer.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        })
    }

    override fun onResume() {
        super.onResume()
        startGetAllData()
        handler.postDelayed(refreshPrices, PRICE_REFRESH_MILLIS)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(refreshPrices)
    }

    fun startGetAllData() {
        viewModel.startGetAllData(groupType)
    }

    private class StockAdapter : RecyclerView.Adapter<StockAdapter.Holder>() {
        private var items: List<StockInList> = emptyList()

        class Holder(val row: LinearLayout, val name: TextView, val price: TextView, val change: TextView) :
            RecyclerView.ViewHolder(row)

        @SuppressLint("NotifyDataSetChanged")
        fun submit(list: List<StockInList>) {
            items = ArrayList(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val density = context.resources.displayMetrics.density
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            fun cell(weight: Float, gravity: Int) = TextView(context).apply {
                this.gravity = gravity
                textSize = 15f
                setTextColor(ContextCompat.getColor(context, R.color.jyb_base_color_333))
                row.addView(this, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
            }
            return Holder(row, cell(2f, Gravity.START), cell(1f, Gravity.END), cell(1f, Gravity.END))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val stock = items[position]
            val code = stock.m_code.drop(1)
            holder.name.text = if (stock.m_name.isNullOrEmpty()) code else "${stock.m_name}\n$code"
            val quoted = stock.m_zs != 0f
            holder.price.text = if (quoted) String.format(Locale.US, "%.2f", stock.m_price) else "--"
            holder.change.text = if (quoted) String.format(Locale.US, "%+.2f%%", stock.m_chgRatio) else "--"
            // 红涨绿跌为默认, 用户可对调
            val redUp = AccountUtils.getHZLD(holder.row.context)
            val color = when {
                !quoted || stock.m_chg == 0f -> R.color.jyb_base_color_333
                (stock.m_chg > 0) == redUp -> R.color.jyb_base_color_red
                else -> R.color.jyb_base_color_green
            }
            holder.change.setTextColor(ContextCompat.getColor(holder.row.context, color))
        }
    }

    companion object {
        private const val KEY_GROUP_TYPE = "groupType"
        private const val KEY_GROUP_NAME = "groupName"
        private const val PRICE_REFRESH_MILLIS = 5000L

        @JvmStatic
        fun newInstance(groupType: String, groupName: String) = MyStockListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_GROUP_TYPE, groupType)
                putString(KEY_GROUP_NAME, groupName)
            }
        }
    }
}
