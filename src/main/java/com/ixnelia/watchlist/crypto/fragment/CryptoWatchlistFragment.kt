/*
 * Builds the crypto watchlist screen in code: a sortable header, an empty-state text and a list
 * that fills the remaining height. The coin list and the sparkline map from the view model are
 * observed separately. The coin list is kept unsorted in coins, and showCoins derives the shown
 * order from the header's sortID and sortDir, so changing the sort never needs a reload. The list
 * is reloaded on every resume and each time the fragment is shown again. Tapping a row opens that
 * coin's market page through the router.
 */
package com.ixnelia.watchlist.crypto.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.service.account.impl.PortfolioLogic
import com.ixnelia.module_watchlist.R
import com.ixnelia.module_watchlist.databinding.CryptoWatchlistMoveHeaderTitleBinding
import com.ixnelia.watchlist.crypto.adapter.CryptoWatchlistAdapter
import com.ixnelia.watchlist.crypto.adapter.CryptoWatchlistMoveHeaderViewHolder
import com.ixnelia.watchlist.crypto.adapter.CryptoWatchlistSortComparator
import com.ixnelia.watchlist.crypto.adapter.WatchlistBindingViewHolder
import com.ixnelia.watchlist.crypto.viewmodel.CryptoFactoryHelper
import com.ixnelia.watchlist.crypto.viewmodel.CryptoWatchlistViewModel
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoStockInList
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.moduleconfig.IBTradeCryptoRouter
import com.evdevan.comm.moduleconfig.ICryptoModuleService
import com.solvanix.crypto.core.route.Crypto_Module_Service
import unnamed.Router

/**
 * 自选页的加密货币列表: 表头可点选排序(CryptoWatchlistMoveHeaderViewHolder), 每行为一个自选币种的 CDS 行情与
 * 近 24 小时走势; 点一行经加密货币模块的路由打开该币种的行情页。显示时重新读取(自选币种需登录)
 */
class CryptoWatchlistFragment : Fragment(), CryptoWatchlistMoveHeaderViewHolder.MoveViewListener {

    private lateinit var adapter: CryptoWatchlistAdapter
    private lateinit var emptyText: TextView
    /**
     * The last list from the view model, in server order. Every sort starts again from this list.
     */
    private var coins: List<CryptoStockInList> = emptyList()
    private var sortID = 0
    /**
     * Direction 0 means the server order; sortID is ignored then.
     */
    private var sortDir = 0

    /**
     * Created on first use; the factory is needed because the view model's constructor takes a
     * repository.
     */
    val viewModel: CryptoWatchlistViewModel by lazy {
        ViewModelProvider(this, CryptoFactoryHelper.watchListFactory)[CryptoWatchlistViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 币种资料缓存(行情页的价格小数位等)由加密货币模块从 CDS 载入
        (Router.getProvider(Crypto_Module_Service) as? ICryptoModuleService)?.initCDSServer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val header = CryptoWatchlistMoveHeaderTitleBinding.inflate(inflater, root, true)
        // The holder reports header clicks to onSortClick; the chart column's blank state is set
        // once here.
        CryptoWatchlistMoveHeaderViewHolder(context, header, this).setChartViewBlankState(true)
        emptyText = TextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.watchlist_crypto_empty)
            // 48dp in pixels: the full value above and below the text and a third of it on the
            // sides. At density 3.0 that is 144 and 48 pixels.
            val padding = (48 * resources.displayMetrics.density).toInt()
            setPadding(padding / 3, padding, padding / 3, padding)
            visibility = View.GONE
        }
        root.addView(emptyText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The listener reads the adapter field only when a row is tapped, and by then the field
        // has been assigned.
        adapter = CryptoWatchlistAdapter(object : WatchlistBindingViewHolder.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // A tap on a position that is no longer in the list does nothing.
                val coin = adapter.getItem(position) ?: return
                (Router.getProvider(BaseRouteConfig.ROUTE_BTRADE_CRYPTO) as? IBTradeCryptoRouter)
                    ?.startCryptoMarketDetailActivity(coin.code, coin.name, coin.mcdsServerType)
            }

            override fun onItemLongClick(position: Int, view: View) {}
        })
        val list = RecyclerView(context).apply {
            id = R.id.crypto_watchlist_list
            layoutManager = LinearLayoutManager(context)
            adapter = this@CryptoWatchlistFragment.adapter
        }
        // A height of 0 with weight 1 lets the list take all the height left below the header and
        // the empty text.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.cryptoList.observe(viewLifecycleOwner) { list ->
            coins = list
            showCoins()
        }
        // Sparklines go straight to the adapter and do not change the order or the empty state.
        viewModel.sparklines.observe(viewLifecycleOwner) { adapter.submitSparklines(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadWatchlist(CDSConstant.CDS_Current_Server_Type)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing a fragment does not call onResume, so the list is also reloaded each
        // time the fragment becomes visible.
        if (!hidden) viewModel.loadWatchlist(CDSConstant.CDS_Current_Server_Type)
    }

    override fun onSortClick(sortID: Int, sortDir: Int) {
        this.sortID = sortID
        this.sortDir = sortDir
        // The chosen direction is also written to PortfolioLogic's upOrDownFlag, stored as is in
        // the header's -1/0/1 values.
        PortfolioLogic.getInstance(requireContext()).upOrDownFlag = sortDir
        showCoins()
    }

    /** 按表头的排序显示(方向 0 为自选的顺序) */
    private fun showCoins() {
        // Sorting makes a new list, so coins keeps the server order and a direction of 0 can
        // restore it without a reload.
        val shown = if (sortDir == 0) coins else coins.sortedWith(CryptoWatchlistSortComparator(sortDir, sortID))
        adapter.submit(shown)
        // The empty text follows coins, which has the same size as the shown list.
        emptyText.visibility = if (coins.isEmpty()) View.VISIBLE else View.GONE
    }
}
