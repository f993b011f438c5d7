/*
 * Draws the 13F stock ranking and the institution list, both started from the launcher, and checks
 * their layout. The first test reads each Compose text together with its text layout, and none may
 * be cut. The second checks the institution headings and that each heading's left edge matches the
 * cell below it. Each test also saves a screenshot through AppLauncher.
 */
package com.ixnelia.quotes.institution.rank.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.ixnelia.app.bridge.AppBridgeApplication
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

/** The 13F stock ranking that the ranking's "more" opens, and the institution list, drawn from the launcher. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication::class)
class Institution13FRankFromStartTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    /** Every heading and value of the ranking fits its column: "Holding value" and "×100M" show whole. */
    @Test
    fun headingsAndValuesFitTheirColumns() {
        val main = AppLauncher.startLauncher()
        // Robolectric records the started intent instead of launching it. The next statement
        // builds the activity from that intent, and setup takes it to resumed.
        Institution13FRankListActivity.intentMe(main, true, "", false, 1)
        val page = Robolectric.buildActivity(Institution13FRankListActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // each text of the screen with what it laid out
        fun texts(): List<Pair<String, TextLayoutResult>> {
            // Drawing the window first brings the Compose content up to date before its semantics
            // are read. The bitmap's size does not matter here.
            page.window.decorView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)))
            // Unmerged nodes keep each text separate, across every Compose root in the window.
            return AppLauncher.views(page.window.decorView, RootForTest::class.java).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
                .mapNotNull { node ->
                    val text = node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text ?: return@mapNotNull null
                    val layout = ArrayList<TextLayoutResult>()
                    // The action fills the list. Nodes without a layout are dropped by firstOrNull
                    // below.
                    node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layout)
                    layout.firstOrNull()?.let { text to it }
                }
        }
        // Waits until a value with the ×100M unit shows, which means the data has been drawn.
        AppLauncher.waitFor { texts().any { it.first.contains("×100M") } }
        AppLauncher.screenshot(page, "13f-ranking.png")
        val shown = texts()
        assertTrue(shown.map { it.first }.toString(), shown.any { it.first.startsWith("Holding value") } && shown.any { it.first.contains("×100M") })
        // With visibleEnd true, an ellipsis or hidden lines make the last visible offset smaller
        // than the text length, so the text counts as cut.
        val cut = shown.filter { (text, layout) -> layout.getLineEnd(layout.lineCount - 1, visibleEnd = true) < text.length }.map { it.first }
        assertTrue("cut: $cut", cut.isEmpty())
    }

    /** The institutions stand under the columns' headings: name, holding value, its change, holdings. */
    @Test
    fun theInstitutionsStandUnderTheirHeadings() {
        val main = AppLauncher.startLauncher() as FragmentActivity
        val list = Institution13FAgencyListFragment.newInstance(1)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // A white background so the screenshot has no transparent areas.
        list.requireView().setBackgroundColor(android.graphics.Color.WHITE)
        AppLauncher.waitFor { list.adapter.itemCount > 0 }
        AppLauncher.screenshot(main, "13f-institutions.png")
        // Child 0 of the page is the heading row, and the first row is child 0 of child 1.
        val heading = (list.requireView() as ViewGroup).getChildAt(0) as LinearLayout
        assertEquals(listOf("Name", "Holding value / market cap", "Value change", "Underlyings"),
            AppLauncher.views(heading, TextView::class.java).map { it.text.toString() })
        val row = ((list.requireView() as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0) as LinearLayout
        // left is measured within each parent, so this compares the heading's and the row's own
        // offsets.
        for (i in 0 until 4) assertEquals(heading.getChildAt(i).left, row.getChildAt(i).left)
    }
}
