/*
 * Hosts two pages under a two-label bar built in code: the stock watchlist and a crypto watchlist.
 * The stock page is added once when the view is created. The crypto page is created the first time
 * it is selected. After that, both pages are switched by hiding and showing, so each keeps its
 * state. The bold dark label marks the visible page. When the view is recreated, the label is
 * worked out again from the crypto page's hidden state.
 */
package com.ixnelia.watchlist.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixnelia.module_watchlist.R
import com.solvanix.crypto.core.route.getCryptoStockListTabFragment

/**
 * 自选页(主页的自选标签, 路由 /WatchListmodule/MyStockMainFragment): 股票(WatchListStockMainFragment: 分组标签与分组页)
 * 与加密货币(路由 /crypto/cryptoStockListTabFragment 的 CryptoWatchlistFragment)两页, 由顶部的两个标签切换; 参数 groupType 为打开时选中的股票分组
 */
class MyStockMainFragment : Fragment() {

    /**
     * Labels in bar order; each index matches the page index used by showPage and markSegment.
     */
    private val segments = ArrayList<TextView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val density = context.resources.displayMetrics.density
        val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // onCreateView runs again whenever the view is recreated, so the old labels are dropped
        // first.
        segments.clear()
        listOf(R.id.watchlist_segment_stocks to R.string.watchlist_stocks, R.id.watchlist_segment_crypto to R.string.watchlist_crypto)
            .forEachIndexed { index, (id, title) ->
                segments.add(TextView(context).apply {
                    this.id = id
                    setText(title)
                    textSize = 16f
                    gravity = Gravity.CENTER
                    // Padding is given in dp and converted to pixels; for example, density 2 gives
                    // 32, 20, 32 and 12 px.
                    setPadding((16 * density).toInt(), (10 * density).toInt(), (16 * density).toInt(), (6 * density).toInt())
                    setOnClickListener { showPage(index) }
                    bar.addView(this)
                })
            }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            // Height 0 with weight 1 lets the container take all the height left under the bar.
            addView(FrameLayout(context).apply { id = R.id.watchlist_main_container },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tag check avoids adding a second stock page when the fragment manager has already
        // restored the first one after recreation.
        if (childFragmentManager.findFragmentByTag(TAG_STOCK_MAIN) == null) {
            val stockMain = WatchListStockMainFragment().apply {
                arguments = Bundle().apply {
                    // Passes on the caller's groupType argument, which may be null.
                    putString(WatchListStockMainFragment.KEY_GROUP_TYPE, this@MyStockMainFragment.arguments?.getString(WatchListStockMainFragment.KEY_GROUP_TYPE))
                }
            }
            childFragmentManager.beginTransaction().add(R.id.watchlist_main_container, stockMain, TAG_STOCK_MAIN).commitNow()
        }
        // Crypto is marked only if its page exists and is not hidden; otherwise stocks is marked.
        markSegment(if (childFragmentManager.findFragmentByTag(TAG_CRYPTO)?.isHidden == false) 1 else 0)
    }

    /** 0 股票, 1 加密货币(第一次选中时才建立, 之后隐藏与显示) */
    private fun showPage(index: Int) {
        // Nothing happens until the stock page has been added.
        val stockMain = childFragmentManager.findFragmentByTag(TAG_STOCK_MAIN) ?: return
        var crypto = childFragmentManager.findFragmentByTag(TAG_CRYPTO)
        val transaction = childFragmentManager.beginTransaction()
        if (index == 1) {
            if (crypto == null) {
                // Created once and kept under TAG_CRYPTO, so later switches reuse the same page.
                crypto = getCryptoStockListTabFragment()
                transaction.add(R.id.watchlist_main_container, crypto, TAG_CRYPTO)
            } else {
                transaction.show(crypto)
            }
            transaction.hide(stockMain)
        } else {
            crypto?.let { transaction.hide(it) }
            transaction.show(stockMain)
        }
        // commitNow applies the change before the labels are marked and before the next lookup by
        // tag.
        transaction.commitNow()
        markSegment(index)
    }

    private fun markSegment(index: Int) {
        segments.forEachIndexed { i, segment ->
            segment.setTypeface(null, if (i == index) Typeface.BOLD else Typeface.NORMAL)
            segment.setTextColor(ContextCompat.getColor(segment.context, if (i == index) R.color.jyb_base_color_333 else R.color.jyb_base_color_999))
        }
    }

    companion object {
        private const val TAG_STOCK_MAIN = "WatchListStockMainFragment"
        private const val TAG_CRYPTO = "CryptoWatchlistFragment"
    }
}
