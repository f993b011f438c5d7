/*
 * A Compose activity that shows a status bar box, a bold centred title and the ranking list, all
 * inside AppTheme. intentMe opens it. initData does nothing, because the list's own view model
 * fetches the data.
 */
package com.ixnelia.quotes.option.rank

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
import com.ixnelia.compose.ui.base.BaseComposeActivity
import com.ixnelia.compose.ui.theme.AppTheme
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.quotes.R
import com.ixnelia.quotes.institution.rank.ui.renderStatusBarBox
import com.ixnelia.quotes.option.rank.data.MarketOptionUSRankDataUtils

/**
 * The whole US single-option ranking (the market page's option block shows its first rows).
 */
class USOptionRankActivity : BaseComposeActivity() {

    /**
     * Left empty because the LaunchedEffect in MarketOptionRankListView makes the first request.
     */
    override fun initData() {}

    @Composable
    override fun ComposeContent() {
        AppTheme {
            Column(Modifier.fillMaxSize().background(AppThemeColors.background)) {
                renderStatusBarBox()
                Text(
                    getString(R.string.option_rank_title), color = AppThemeColors.titleColor, fontSize = 17.sp,
                    fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth().padding(12.dp)
                )
                // The constant refreshTag of 0 means one fetch when first composed; later fetches
                // come only from tapping a ranking or a span. The row limit is the same constant
                // that the request's count defaults to.
                MarketOptionRankListView(0, MarketOptionUSRankDataUtils.OPTION_US_RANK_COUNT)
            }
        }
    }

    companion object {
        fun intentMe(context: Context) {
            // No extras are put on the intent, since the page reads none.
            context.startActivity(Intent(context, USOptionRankActivity::class.java))
        }
    }
}
