/*
 * Renders the Stock Connect pool's Compose screen on a bare ComponentActivity, then reads both its
 * view model and its laid-out text. showPool polls the main looper until the first row's second
 * cell holds a price. One test walks the unmerged semantics tree to collect every text layout and
 * saves a screenshot. It checks that two names and yesterday's date are not ellipsized, not
 * overflowing in height and not wider than their box. The other test reads rows from the view
 * model and checks their order, the joining date, the change, and that the first row is
 * highlighted and the second is not.
 */
package com.ixnelia.quotes.quotes.hksc.inremove

import android.os.Looper
import androidx.activity.ComponentActivity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.ViewModelProvider
import com.ixnelia.app.bridge.AppBridgeApplication
import com.velverio.market.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The Stock Connect pool screen lists the pool of the cloud stand-in, latest joined first,
 * with the change since joining and the latest change from the RDS stand-in; the stock that joined
 * yesterday is highlighted; names and joining dates show whole, not cut at the column's edge.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication::class)
class HKSCCurrentlyEffectiveScreenTest {
    @get:Rule
    val standIns = AppLauncher.StandIns()

    /** The screen on a page of its own, once the RDS stand-in's prices show. */
    private fun showPool(): ComponentActivity {
        // A plain ComponentActivity is enough to host the ComposeView and to own the view model's
        // store.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply { setContent { renderCurrentlyEffectiveScreen() } })
        // ViewModelProvider returns one instance per activity and class, so this is the model the
        // screen fills.
        val model = ViewModelProvider(activity)[HKSCCurrentlyEffectiveViewModel::class.java]
        // A null or "--" value means the price cell is not filled yet; anything else counts as
        // priced.
        fun priced() = model.result.value?.tableViewDataSet?.items?.firstOrNull()
            ?.childItems?.get(1)?.valueString.let { it != null && it != "--" }
        // At most 300 passes of 20 ms; the activity is returned even if no price arrives, leaving
        // the assertions to fail.
        for (i in 0 until 300) {
            if (priced()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity
    }

    /** Each text the screen lays out, with its layout. */
    private fun texts(node: SemanticsNode): List<TextLayoutResult> {
        val laidOut = mutableListOf<TextLayoutResult>()
        // Only nodes that lay out text carry this action; it adds their layout to the list, while
        // other nodes add nothing.
        node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(laidOut)
        // The result is in tree order, each node's layouts before its descendants'.
        return laidOut + node.children.flatMap { texts(it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun namesAndDatesShowWhole() {
        AppLauncher.startLauncher()
        val activity = showPool()
        AppLauncher.screenshot(activity, "hksc-pool.png")
        // The content view's first child is the ComposeView, and its first child is the Compose
        // root that exposes the semantics owner.
        val compose = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // Layouts are keyed by their text; if two nodes share a text, the later one in tree order
        // wins.
        val laidOut = texts(compose.semanticsOwner.unmergedRootSemanticsNode).associateBy { it.layoutInput.text.text }
        // 86 400 000 ms is one day; the date is formatted the way the screen shows joining dates.
        val joined = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 86_400_000L))
        for (text in listOf("Tencent", "HSBC Holdings", joined)) {
            val layout = laidOut.getValue(text)
            val lines = 0 until layout.lineCount
            // A line counts as cut when it is ellipsized or its right edge passes the layout
            // width.
            assertFalse("$text is cut", layout.didOverflowHeight || lines.any { layout.isLineEllipsized(it) || layout.getLineRight(it) > layout.size.width })
        }
    }

    @Test
    fun poolIsListedWithRdsChanges() {
        val activity = showPool()
        val model = ViewModelProvider(activity)[HKSCCurrentlyEffectiveViewModel::class.java]
        val rows = model.result.value!!.tableViewDataSet!!.items
        // Latest joined first: Tencent, which joined yesterday, comes ahead of HSBC Holdings.
        assertEquals(listOf("Tencent", "HSBC Holdings"), rows.map { it.firstColumName })
        val tencent = rows[0]
        val yesterday = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 86_400_000L))
        assertEquals(yesterday, tencent.childItems[0].valueString)
        assertNotEquals("--", tencent.childItems[1].valueString)
        assertEquals("+3.25%", tencent.childItems[2].valueString)
        assertNotNull(tencent.needHighlightBg)
        assertNull(rows[1].needHighlightBg)
    }
}
