/*
 * Compose activity that shows the 13F ranking in a full screen. initData reads three extras:
 * detail mode, a title and the rank type. ComposeContent draws the status bar box and the title,
 * using the ranking title string when the title is empty. Below them it draws
 * Institution13FRankScreen. A tap on a row builds an ItemBaseInfo with the row's name and code and
 * opens the stock detail screen. intentMe writes the same extra keys that initData reads.
 */
package com.ixnelia.quotes.institution.rank.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo
import com.ixnelia.compose.ui.base.BaseComposeActivity
import com.ixnelia.compose.ui.theme.AppTheme
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.quotes.R
import com.ixnelia.quotes.institution.rank.Institution13FRankScreen
import com.velverio.market.module.base.MarketActivityStartUtils

/**
 * The whole 13F ranking (stocks, or options with rankType 2), sortable by its columns. Also the
 * institution-track page of the route table (extras "title" and "page_type").
 */
class Institution13FRankListActivity : BaseComposeActivity() {

    /**
     * These defaults match the ones initData uses when an extra is missing.
     */
    private var mIsDetail = true
    private var mTitle = ""
    private var mRankType = 1

    override fun initData() {
        mIsDetail = intent.getBooleanExtra(EXTRA_IS_DETAIL, true)
        mTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        // The rank type comes from the "page_type" extra, so a route with page_type set chooses
        // stocks or options.
        mRankType = intent.getIntExtra(EXTRA_RANK_TYPE, 1)
    }

    @Composable
    override fun ComposeContent() {
        AppTheme {
            Column(Modifier.fillMaxSize().background(AppThemeColors.background)) {
                renderStatusBarBox()
                Text(
                    mTitle.ifEmpty { getString(R.string.jigoupaihang_title) },
                    color = AppThemeColors.titleColor, fontSize = 17.sp, fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(12.dp)
                )
                // onMoreClick keeps its no-op default; in detail mode the "more" row is not drawn
                // at all.
                Institution13FRankScreen(mIsDetail, mRankType, onItemClick = { item ->
                    val itemInfo = ItemBaseInfo()
                    itemInfo.m_name = item.firstColumName
                    itemInfo.m_itemcode = item.stockCode
                    MarketActivityStartUtils.startStockDetailActivity(this@Institution13FRankListActivity, getString(R.string.fen_xi), itemInfo, 0)
                })
            }
        }
    }

    companion object {
        private const val EXTRA_IS_DETAIL = "is_detail"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_RANK_TYPE = "page_type"

        fun intentMe(context: Context, isDetail: Boolean, title: String, newTask: Boolean, rankType: Int) {
            val intent = Intent(context, Institution13FRankListActivity::class.java)
                .putExtra(EXTRA_IS_DETAIL, isDetail)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_RANK_TYPE, rankType)
            // NEW_TASK is needed when the context is not an Activity, for example the application
            // context.
            if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
