/*
 * Hosts a table fragment as a child inside a plain FrameLayout whose id is generated at runtime.
 * Once the child's view exists, it wires row clicks and fills the table from a three-field quote
 * request over the CDS socket. The symbol codes come from the cached symbol list, which is loaded
 * first when it is empty. serverType is read once, when this fragment is constructed, and is used
 * for both the request and the detail screen.
 */
package com.solvanix.crypto.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.evdevan.comm.mapper.StockChgStyle
import com.evdevan.comm.utils.StockUtil
import com.solvanix.crypto.core.api.CryptoApi
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoFields
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.reponse.CryptoMarketFieldsResponse
import com.solvanix.crypto.core.route.startCryptoMarketDetailActivity
import com.solvanix.crypto.core.socket.CDSRequestUtils
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.solvanix.crypto.core.utils.CryptoNumUtil
import com.velverio.market.view.tableview.BaseTableViewItemData
import com.velverio.market.view.tableview.BaseTableViewMoveItemContentData
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewMoveItemContentEntity
import unnamed.ResponseCallback

/**
 * 行情的加密货币列表(路由 /crypto/cryptoStockListFragment): 当前交易所币种缓存中的各币种与其 CDS 现价、涨跌幅,
 * 列在 CryptoOtherCurrencyListFragment 的表中(缓存为空时先从 CDS 载入); 点一行打开该币种的行情页
 */
class CryptoStockListFragment : Fragment() {

    private val listFragment = CryptoOtherCurrencyListFragment.newInstance()
    private val serverType = CDSConstant.CDS_Current_Server_Type

    /**
     * The generated id gives replace a container to target; the frame has no other content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 表的视图建立后才接上点击并载入行情
        listFragment.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
            if (owner != null) showList()
        }
        // commit is asynchronous, so the child's view appears later. The observer above reacts to
        // that view, and to every recreation of it, by calling showList again.
        childFragmentManager.beginTransaction().replace(view.id, listFragment).commit()
    }

    private fun showList() {
        listFragment.mBinding.tableView.setOnItemClickListener { _, item ->
            startCryptoMarketDetailActivity(item.getCustomMoveEntity() as CryptoItemReport, serverType)
        }
        // When the cache is empty, quotes are requested only if requestSymbols reports true.
        // Otherwise the table is left as it is.
        if (CryptoApi.getDBCryptoBeans().isEmpty()) {
            CryptoApi.requestSymbols(serverType) { if (it) requestQuotes() }
        } else {
            requestQuotes()
        }
    }

    private fun requestQuotes() {
        // Every cached symbol is requested, with the anpanPrice, zde and zdf fields.
        val codes = CryptoApi.getDBCryptoBeans().mapTo(ArrayList()) { it.cryName }
        val fields = arrayListOf(CryptoFields.anpanPrice.type, CryptoFields.zde.type, CryptoFields.zdf.type)
        val request = CDSRequestUtils.marketCDSRequestProtocol(codes, fields, serverType)
        CDSSocketClientManager.connect({ manager ->
            manager.sendRequest(request, object : ResponseCallback<CryptoMarketFieldsResponse>() {
                override fun onSuccess(t: CryptoMarketFieldsResponse) {
                    // The reply can arrive off the main thread and after the fragment has gone.
                    // Posting to the view and checking isAdded keeps the table update on the main
                    // thread and limits it to while the fragment is attached.
                    view?.post { if (isAdded) listFragment.mBinding.tableView.setItemListData(t.stext.data.list.map(::row)) }
                }
            })
        })
    }

    private fun row(item: CryptoMarketFieldsResponse.Item): IBaseTableViewItemEntity {
        // A zde that does not parse counts as 0 for the color. For example, zde "--" gets the same
        // color as zero change.
        val color = StockChgStyle(requireContext()).getColor(item.zde.toFloatOrNull() ?: 0f)
        val price = item.anpanPrice.toDoubleOrNull()
        val cells = arrayListOf<IBaseTableViewMoveItemContentEntity>(
            BaseTableViewMoveItemContentData(price?.let { CryptoNumUtil.changeCryptoNum(item.stockCode, it, true, true) } ?: "--", 0, color),
            BaseTableViewMoveItemContentData(item.zdf.toFloatOrNull()?.let { StockUtil.formatValueZDF(it) } ?: "--", 0, color)
        )
        // The report keeps the T-prefixed code and the parsed price. The price is null when
        // anpanPrice does not parse, and the price cell then shows --.
        val report = CryptoItemReport("T" + item.stockCode, item.stockName, price?.toFloat())
        // When stockName is empty, stockCode is used as the row title.
        return BaseTableViewItemData(item.stockName.ifEmpty { item.stockCode }, item.stockCode, cells, report)
    }
}
