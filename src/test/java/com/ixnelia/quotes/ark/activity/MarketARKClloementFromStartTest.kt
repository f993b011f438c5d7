package com.ixnelia.quotes.ark.activity

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.quotes.R
import com.ixnelia.quotes.ark.bean.ChartColorBlockBean
import com.ixnelia.quotes.ark.view.ChartColorBlock
import com.ixnelia.quotes.ark.viewmodel.ARKClloementChartViewModel
import com.velverio.market.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = AppBridgeApplication::class)
class MarketARKClloementFromStartTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    private fun texts(v: View, id: Int) = AppLauncher.views(v, TextView::class.java).filter { it.id == id }.map { it.text.toString() }

    /** The ARK page that its route opens. */
    private fun openPage(): MarketARKClloementActivity {
        BaseRouteConfig.startMarketARKClloementActivity()
        return Robolectric.buildActivity(MarketARKClloementActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /** Each row of GROUP: its cells' texts. */
    private fun rows(group: LinearLayout) = (0 until group.childCount).map { i ->
        AppLauncher.views(group.getChildAt(i), TextView::class.java).joinToString("  ") { it.text.toString() }
    }

    /**
     * The ARK page's route opens ARKK's page for a new user: the fund's holdings of the cloud stand-in
     * (arkholdings.tsv) as blocks and rows, largest share first; its money in and out per day (arkfunds.tsv);
     * ARK's trades in its largest holding per day (arktrades.tsv); a subscribe lists that holding among the
     * user's subscriptions; the period choice turns the money and the trades to weeks.
     */
    @Test
    fun arkPageShowsHoldingsFlowsTraceAndSubscriptions() {
        AppLauncher.startLauncher()
        AppLauncher.signIn("newbie", "newbie123")
        val page = openPage()
        val bars = page.chart.mBinding.baseChartView
        fun money(): Double = bars.run { draw(Canvas()); mChildLeftMaxValue }
        AppLauncher.waitFor { rows(page.traceRows).isNotEmpty() && money() > 0 && page.blocks.dataList != null }

        // 2310000 Tesla at 358.40, 3120000 Coinbase at 262.30, 7040000 Roku at 70.10: shares of the value, summed down
        assertEquals(listOf("Tesla", "Coinbase", "Roku"), page.blocks.dataList.map { (it as ChartColorBlockBean.DataBean).text1 })
        assertEquals(listOf("38.69%", "76.94%", "100.00%"), texts(page.window.decorView, R.id.totalPercentView))
        // the largest money out of a day, 42 million on 2026-12-11
        assertTrue("no room for the chart", bars.height > 0)
        assertEquals(42e6, money(), 0.0)
        // the total money in and out is the net of the shown days
        val flows = ViewModelProvider(page)[ARKClloementChartViewModel::class.java].arkListData.value!!.data
        assertEquals(flows.valueCashInOutDataVos.sumOf { it.cashInOut.toBigDecimal() }.toPlainString(), flows.netInOut)
        // the funds that traded Tesla, and ARK's trades in it: 2310000 shares held after selling 30500 on 2026-12-15
        AppLauncher.waitFor { page.traceTitle.text.endsWith("ARKW") }
        assertEquals("Tesla TSLA  ARKK, ARKW", page.traceTitle.text.toString())
        assertEquals("2026-12-15  -30500  2310000", rows(page.traceRows)[0])

        page.subscribeView.performClick()
        AppLauncher.waitFor { rows(page.subscriptionRows).isNotEmpty() }
        assertEquals(listOf("Tesla  TSLA  10.42%  2310000"), rows(page.subscriptionRows))

        page.cycleView.performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        AppLauncher.views(picker, NumberPicker::class.java)[0].value = 1
        AppLauncher.views(picker, TextView::class.java).first { it.text == "OK" }.performClick()
        AppLauncher.waitFor { money() == 44e6 && rows(page.traceRows).firstOrNull()?.startsWith("2026-12-14") == true }
        // the week of 2026-12-07 lost 44 million; ARK sold 30500 Tesla in the week of 2026-12-14
        assertEquals(44e6, money(), 0.0)
        assertEquals("2026-12-14  -30500  2310000", rows(page.traceRows)[0])
        assertEquals("Weekly", page.cycleView.text.toString())
    }

    /** After a tap on a holding's block, a tap beside every block leaves that holding traced. */
    @Test
    fun aTapBesideTheBlocksKeepsTheTracedHolding() {
        AppLauncher.startLauncher()
        val page = openPage()
        AppLauncher.waitFor { page.blocks.dataList != null }
        val coinbase = (page.blocks.dataList[1] as ChartColorBlockBean.DataBean).rectF
        page.blocks.handleClick(coinbase.centerX(), coinbase.centerY())
        page.blocks.handleClick(-1f, -1f)
        assertTrue(page.traceTitle.text.toString(), page.traceTitle.text.startsWith("Coinbase"))
    }

    /** Each holding block, short ones too, has room for its name, share, ticker and change lines apart. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun eachHoldingBlockHasRoomForItsLines() {
        AppLauncher.startLauncher()
        val page = openPage()
        AppLauncher.waitFor { page.blocks.dataList != null }
        AppLauncher.screenshot(page, "ark-blocks.png")
        val paint = Paint()
        for (item in page.blocks.dataList.map { it as ChartColorBlockBean.DataBean }) {
            // the four lines at the sizes that the block draws them in, each its font's full height
            val sizes = page.blocks.adjustTextSizes(item.textSize, page.blocks.fourLineSizes, item.rectF.height())
            val lines = sizes.take(4).sumOf { size ->
                paint.textSize = ChartColorBlock.dpToPx(page, size.toFloat()).toFloat()
                paint.fontMetrics.let { (it.bottom - it.top).toDouble() }
            }
            assertTrue("${item.text1}: ${item.rectF.height()} px high for $lines px of lines", lines <= item.rectF.height())
        }
    }

    /**
     * The page has its title and back, each list its headings, and the subscribe button the
     * chosen stock's state: Subscribed after a tap, Subscribe again after the next.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun thePageHasItsTitleHeadingsAndTheSubscriptionState() {
        AppLauncher.startLauncher()
        AppLauncher.signIn("newbie", "newbie123")
        val page = openPage()
        AppLauncher.waitFor { rows(page.traceRows).isNotEmpty() && page.traceTitle.text.endsWith("ARKW") }
        val shown = AppLauncher.views(page.window.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("ARK fund tracking", "Cumulative weight", "Shares traded", "Shares held")))
        assertEquals("Subscribe", page.subscribeView.text.toString())
        page.subscribeView.performClick()
        AppLauncher.waitFor { page.subscribeView.text.toString() == "Subscribed" }
        AppLauncher.screenshot(page, "ark-page.png")
        assertEquals("Subscribed", page.subscribeView.text.toString())
        page.subscribeView.performClick()
        AppLauncher.waitFor { rows(page.subscriptionRows).isEmpty() }
        assertEquals("Subscribe", page.subscribeView.text.toString())
        page.findViewById<View>(com.evdevan.comm.R.id.ib_title_left).performClick()
        assertTrue("back does not leave the page", page.isFinishing)
    }
}
