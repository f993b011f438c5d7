package com.ixnelia.quotes.quotes.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.models
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.quotes.quotes.bean.SelectReport
import com.ixnelia.quotes.quotes.utils.ShareUtils
import com.velverio.market.AppLauncher
import com.velverio.market.ScreenCheck
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * From the app's start: typing in the industry research search lists the reports of the cloud
 * stand-in whose title has the text; the page shared as a picture goes to the share sheet as
 * a PNG that the receiving app reads through the app's FileProvider, beside the text; a search
 * with no report says so under the box, below the page's back button and title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication::class)
class IndustryResearchSearchFromStartTest {
    @get:Rule
    val standIns = AppLauncher.StandIns()

    private fun search(text: String, shown: (IndustryResearchSearchActivity) -> Boolean = { titles(it).isNotEmpty() }): IndustryResearchSearchActivity {
        val main = AppLauncher.startLauncher()
        IndustryResearchSearchActivity.intentMe(main)
        val intent = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(IndustryResearchSearchActivity::class.java, intent).setup().get()
        page.mBinding.etSearch.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppLauncher.waitFor { shown(page) }
        return page
    }

    private fun titles(page: IndustryResearchSearchActivity) =
        page.mBinding.rvList.models.orEmpty().filterIsInstance<SelectReport.SelectReportData>().map { it.title }

    @Test
    fun reportsWithTheTextAreListed() {
        val page = search("semiconductor")
        assertEquals(listOf("Semiconductor industry outlook 2027", "Semiconductor equipment: orders and capacity"), titles(page))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSearchWithNoReportSaysSoUnderTheSearchBox() {
        val page = search("no such report") { it.mBinding.loadingLayout.findViewById<View>(com.evdevan.comm.R.id.tvBlank).isShown }
        AppLauncher.screenshot(page, "industry-research-search-empty.png")
        val b = page.mBinding
        val empty = b.loadingLayout.findViewById<TextView>(com.evdevan.comm.R.id.tvBlank)
        assertEquals("No research report matches this text", empty.text.toString())
        assertEquals("Back", b.btnBack.text.toString())
        assertEquals("Industry research", b.tvTitle.text.toString())
        assertEquals("Search research reports by title", b.etSearch.hint.toString())
        ScreenCheck.assertApart(page.window.decorView, b.btnBack, b.tvTitle, b.etSearch, b.ivClear, empty)
        assertTrue("the results stand under the search box", b.refreshLayout.top >= b.itemLayout.bottom)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theListSharedAsAPictureGoesAsAReadablePng() {
        val page = search("semiconductor")
        var finished = false
        ShareUtils.shareRecycleView(arrayListOf<View>(page.mBinding.etSearch), page.mBinding.rvList, page, "Industry research", "semiconductor") { finished = true }

        val send = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertEquals("Industry research\nsemiconductor\nhttp://127.0.0.1:18080/download", send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val bytes = page.contentResolver.openInputStream(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
        // the search box over the two rows
        val picture = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(page.mBinding.rvList.width, picture.width)
        assertTrue(picture.height > page.mBinding.etSearch.height)
        assertTrue(finished)
    }

    /**
     * The search box's clear button is a cross, not a blank shape, and a pull on the
     * results shows the refresh header's words in English.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    fun theClearButtonIsACrossAndThePullHeaderReadsInEnglish() {
        val page = search("semiconductor")
        val clear = page.mBinding.ivClear
        assertTrue(clear.isShown)
        AppLauncher.screenshot(page, "industry-research-search-clear.png")
        val drawn = android.graphics.Bitmap.createBitmap(clear.width, clear.height, android.graphics.Bitmap.Config.ARGB_8888)
        clear.draw(android.graphics.Canvas(drawn))
        // the cross's middle is drawn; the middle of its top edge and of its left edge are not
        assertTrue(android.graphics.Color.alpha(drawn.getPixel(clear.width / 2, clear.height / 2)) > 0)
        assertEquals(0, android.graphics.Color.alpha(drawn.getPixel(clear.width / 2, clear.paddingTop + 1)))
        assertEquals(0, android.graphics.Color.alpha(drawn.getPixel(clear.paddingLeft + 1, clear.height / 2)))
        val words = AppLauncher.views(page.mBinding.refreshLayout, TextView::class.java).map { it.text.toString() }
        assertTrue(words.toString(), words.contains("Pull down to refresh"))
    }
}
