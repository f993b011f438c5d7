/*
 * A tab page that renders the 13F ranking screen in Compose for one rank type, with two ways of
 * building its view. When not opened from a detail page, onCreateView inflates a layout holding a
 * ComposeView and a refresh layout, initView looks both up through rootView, and the content is
 * only set in onFirstUserVisible. When opened from a detail page, a bare ComposeView is built and
 * filled at once; rootView and the composeView field stay null, so the later lookups and
 * onFirstUserVisible do nothing. Both paths end in setRankContent and RankContentScreen.
 */
package com.ixnelia.quotes.institution.rank.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.ComposeView
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.base.BaseAndroidXLazyFragment
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.velverio.market.module.base.MarketActivityStartUtils
import com.velverio.market.module.base.delegate.argument
import com.velverio.market.util.initSmartRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ixnelia.compose.ui.tableview.data.TabViewItemsEntity
import com.ixnelia.compose.ui.theme.AppTheme
import com.ixnelia.compose.ui.utils.setContentWithLife
import com.ixnelia.quotes.R
import com.ixnelia.quotes.institution.rank.Institution13FRankScreen

class Institution13FRankingListFragment : BaseAndroidXLazyFragment() {

    var rootView: View? = null

    private var composeView: ComposeView? = null

    /**
     * Rank type and the detail flag are set in newInstance and are read while building the view
     * and the screen.
     */
    private var mRankType  by argument<Int>()

    private var mIsFromDetail  by argument<Boolean>()

    override fun initView() {
        // Both lookups depend on rootView, which is only assigned on the inflated path, so they
        // yield null when the fragment comes from a detail page.
        composeView = rootView?.findViewById(R.id.compose_view)
        rootView?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.initSmartRefreshLayout()
        initListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated path defers the Compose content until first visible; the detail path sets
        // it right away on a view created here.
        if (!mIsFromDetail) {
            rootView = inflater.inflate(R.layout.institution_compose_fragment, container, false)
            return rootView
        } else {
            val composeView = ComposeView(requireContext())
            setRankContent(composeView)
            return composeView
        }
    }

    override fun onFirstUserVisible() {
        // composeView is only non-null after initView found it in the inflated layout, so the
        // content is set once the page is first shown.
        composeView?.apply { setRankContent(this) }
    }

    @Composable
    private fun RankContentScreen() {
        // Keyed on Unit, the effect is set up once when the screen enters composition, and the log
        // fires when it leaves.
        DisposableEffect(Unit) {
            onDispose {
                LogUtils.d("rank content screen onDispose")
            }
        }
        AppTheme {
            // A "more" click opens the full ranking list for the same rank type, and a row click
            // copies the row's first-column name and stock code into an ItemBaseInfo and opens the
            // stock detail page.
            Institution13FRankScreen(
                mIsFromDetail,
                mRankType,
                onMoreClick = {
                    Institution13FRankListActivity.intentMe(context, true, "", false, mRankType)
                },
                onItemClick = { item: TabViewItemsEntity ->
                    val itemInfo = ItemBaseInfo()
                    itemInfo.m_name = item.firstColumName
                    itemInfo.m_itemcode = item.stockCode
                    MarketActivityStartUtils.startStockDetailActivity(context, context.getString(R.string.fen_xi), itemInfo, 0)
                },
            )
        }
    }

    private fun setRankContent(composeView: ComposeView) {
        composeView.setContentWithLife {
            RankContentScreen()
        }
    }

    private fun initListener() {

    }


    companion object {
        /**
         * isFromDetail defaults to false, which picks the inflated layout with the deferred
         * content.
         */
        fun newInstance(rankType: Int, isFromDetail: Boolean = false): Institution13FRankingListFragment {
            return Institution13FRankingListFragment().apply {
                this.mRankType = rankType
                this.mIsFromDetail = isFromDetail
            }
        }
    }
}
