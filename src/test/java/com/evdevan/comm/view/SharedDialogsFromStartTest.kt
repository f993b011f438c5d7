package com.evdevan.comm.view

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evdevan.comm.R
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.moduleconfig.IUpdateAppModuleService
import com.evdevan.comm.service.response.ResponseUpdateApp
import com.evdevan.comm.utils.DialogUtils
import com.evdevan.versionb.view.AlertDialog
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.quotes.option.fragment.OptionMovementFragment
import com.velverio.market.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.Router
import java.io.File

/** The shared dialogs and the empty state, each drawn over the launcher's main screen as a user meets them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication::class)
class SharedDialogsFromStartTest {

    @get:Rule
    val standIns = AppLauncher.StandIns()

    /** Draws the window of ROOT (a dialog's own window) to target/screenshots/NAME. */
    private fun shot(root: View, name: String) {
        ShadowLooper.idleMainLooper()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]

    /** The views by id under ROOT show, have their words, stand on its screen, in this order from the top down, none over the next. */
    private fun readable(root: View, vararg ids: Int) {
        val views = ids.map { root.findViewById<View>(it) }
        for (v in views) {
            assertTrue("${root.resources.getResourceEntryName(v.id)} hidden or empty", v.isShown && v.width > 0 && v.height > 0 &&
                (v !is TextView || v.text.isNotBlank()) && top(v) + v.height <= root.resources.displayMetrics.heightPixels)
        }
        views.zipWithNext { a, b -> assertTrue("${a.id} over ${b.id}", top(a) + a.height <= top(b)) }
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog().also { ShadowLooper.idleMainLooper() }

    private fun update(force: String) = ResponseUpdateApp().apply {
        version = "10.1.5"; m_force = force; content = "Faster quotes\nA new watchlist"; apkName = "market-10.1.5.apk"
        url = "http://127.0.0.1:18080/download/market-10.1.5.apk"
    }

    /** The update prompts show their release notes over a panel and their buttons; a forced update starts from its button. */
    @Test
    fun updateDialogsShowTheirNotesAndButtons() {
        val main = AppLauncher.startLauncher()
        val service = Router.getProvider(BaseRouteConfig.Route_Service_UpdateApp) as IUpdateAppModuleService
        service.setUpdateAppConfig(main, update("1"))
        val forced = latestDialog()
        val root = forced.window!!.decorView
        shot(root, "update-forced.png")
        readable(root, R.id.tv_version, R.id.tv_content, R.id.tv_update)
        assertEquals(View.GONE, forced.findViewById<View>(R.id.tv_cancel).visibility)
        assertNotNull("the notes lie on the dimmed page", (forced.findViewById<View>(R.id.tv_version).parent as View).background)
        val toasts = ShadowToast.shownToastCount()
        forced.findViewById<View>(R.id.tv_update).performClick()
        assertTrue("the download did not start", ShadowToast.shownToastCount() > toasts)

        service.setUpdateAppConfigNew(main, update("0"))
        val full = latestDialog()
        shot(full.window!!.decorView, "update-full.png")
        readable(full.window!!.decorView, R.id.tvtitle, R.id.tvcontent, R.id.tv_update)
        assertTrue(full.findViewById<View>(R.id.tv_cancel).let { it.isShown && (it as TextView).text.isNotBlank() })
    }

    /** The confirm, alert, two-choice and loading dialogs show their words and buttons on a panel of their own. */
    @Test
    fun confirmAlertTwoChoiceAndLoadingDialogsAreReadable() {
        val main = AppLauncher.startLauncher() as FragmentActivity
        // the two-choice dialog as the contest card's registration shows it (DialogUtilsFromStartTest reaches it by tap)
        DialogUtils.showTwoSelectDialog(main, "Signed up for \"Spring HK Stock Contest\", entry fee 100000HKD",
            main.getString(R.string.see_stock_pool), main.getString(R.string.rightnow_trade), null)
        val twoChoice = latestDialog().window!!.decorView
        shot(twoChoice, "dialog-two-choice.png")
        readable(twoChoice, R.id.tv_content, R.id.tv_comfin)
        readable(twoChoice, R.id.tv_content, R.id.tv_cancel)

        DialogUtils.showConfirmDialog(main, "Your settings are saved")
        val confirm = latestDialog().window!!.decorView
        shot(confirm, "dialog-confirm.png")
        readable(confirm, R.id.content_tv, R.id.sure_tv)
        assertNotNull(confirm.findViewById<View>(R.id.content_tv).let { it.parent as View }.background)

        AlertDialog(main, "Delete this alert?", null).show()
        val alert = latestDialog().window!!.decorView
        shot(alert, "dialog-alert.png")
        readable(alert, R.id.tv_content, R.id.tv_comfin)
        readable(alert, R.id.tv_content, R.id.tv_cancel)

        LoadingDialog(main).show()
        val loading = latestDialog().window!!.decorView
        shot(loading, "dialog-loading.png")
        val spinner = loading.findViewById<ImageView>(R.id.iv_loading)
        assertTrue("no spinner", spinner.drawable != null && spinner.isShown && spinner.width > 0)
    }

    /** The notice window shows its title, its text and its close button apart. */
    @Test
    fun noticeWindowShowsTitleTextAndButton() {
        val main = AppLauncher.startLauncher()
        GlobalNotificationWindow.Builder(main).title("Market holiday").content("US markets close early on Friday.").build().show()
        val notice = latestDialog().window!!.decorView
        shot(notice, "notice-window.png")
        readable(notice, R.id.tvTitle, R.id.tvDes, R.id.tvKnow)
        assertEquals(main.getString(R.string.close), notice.findViewById<TextView>(R.id.tvKnow).text.toString())
    }

    /** A notice's web page, which gets the user's session, loads no plain-http parts into a secure page. */
    @Test
    fun noticeWebPageBlocksMixedContent() {
        val main = AppLauncher.startLauncher()
        GlobalNotificationWindow.Builder(main).redirectUrl("https://127.0.0.1/notice?size=300").build().showH5Dialog(null)
        val web = latestDialog().window!!.decorView.findViewById<WebView>(R.id.webview)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
    }

    /** The option movement page of a symbol that has no trades says so under a placeholder. */
    @Test
    fun emptyStateShowsItsWord() {
        val main = AppLauncher.startLauncher() as FragmentActivity
        val page = OptionMovementFragment.newInstance("ZZZZ")
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.requireView().setBackgroundColor(android.graphics.Color.WHITE)
        val word = { AppLauncher.views(main.window.decorView, TextView::class.java).firstOrNull { it.id == R.id.tvBlank && it.isShown } }
        AppLauncher.waitFor { word() != null }
        AppLauncher.screenshot(main, "empty-state.png")
        val image = (word()!!.parent as View).findViewById<ImageView>(R.id.ivBlank)
        readable(word()!!.parent as View, R.id.ivBlank, R.id.tvBlank)
        assertEquals(main.getString(R.string.zanwushuju), word()!!.text.toString())
        assertTrue(image.drawable.intrinsicWidth > 24 * main.resources.displayMetrics.density)
    }
}
