package com.evdevan.comm.skin

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.ixnelia.app.bridge.AppBridgeApplication
import com.velverio.market.AppLauncher
import com.velverio.market.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppInitializer
import unnamed.SkinUtils

/** The user's night skin from the start: the texts of the home, Market and news tabs stand out from what lies under them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication::class)
class NightSkinFromStartTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    private fun skin(night: Boolean) {
        SkinUtils.setNightSkin(RuntimeEnvironment.getApplication(), night)
        AppInitializer.getInstance().initSkin(RuntimeEnvironment.getApplication())
    }

    @Before
    fun night() = skin(true)

    @After
    fun day() = skin(false)

    /** The first shown text of MAIN that TEXT matches, once it shows. */
    private fun text(main: Activity, match: (TextView) -> Boolean): TextView {
        val find = { AppLauncher.views(main.window.decorView, TextView::class.java).firstOrNull { it.isShown && it.width > 0 && match(it) } }
        AppLauncher.waitFor { find() != null }
        return find()!!
    }

    /** TEXT's colour against the colour drawn most under it on the screenshot NAME: a contrast of 3 to 1 at least. */
    private fun assertReadable(main: Activity, text: TextView, name: String) {
        val bitmap = BitmapFactory.decodeFile(AppLauncher.screenshot(main, name).path)
        val at = IntArray(2).also { text.getLocationInWindow(it) }
        val under = (at[1] until at[1] + text.height).flatMap { y -> (at[0] until at[0] + text.width).map { x -> bitmap.getPixel(x, y) } }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
        val contrast = ColorUtils.calculateContrast(text.currentTextColor, Color.rgb(Color.red(under), Color.green(under), Color.blue(under)))
        assertTrue("\"${text.text}\" %08x on %08x: %.1f".format(text.currentTextColor, under, contrast), contrast >= 3)
    }

    /** The contest tag, the Market head page's section titles and the news headlines read on the night skin. */
    @Test
    fun contestTagMarketTitlesAndNewsReadAtNight() {
        val main = AppLauncher.startLauncher()
        assertReadable(main, text(main) { it.id == com.ixnelia.module_home.R.id.tv_state_tag && it.text.isNotEmpty() }, "night-home.png")

        main.findViewById<View>(R.id.main_tab_market).performClick()
        assertReadable(main, text(main) { it.text == "HK Rankings" }, "night-market.png")

        main.findViewById<View>(R.id.main_tab_news).performClick()
        assertReadable(main, text(main) { it.id == android.R.id.text1 && it.text.isNotEmpty() }, "night-news.png")
    }
}
