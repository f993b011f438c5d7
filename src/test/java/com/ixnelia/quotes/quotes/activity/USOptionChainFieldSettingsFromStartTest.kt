/*
 * Opens the option chain's column settings page from the launched app and hides one shown column
 * with its toggle. The page starts with nine shown entries and no hidden ones. The shown list is
 * then measured and laid out so its rows exist as child views, and the third row's toggle is
 * clicked. The test checks that the row moved to the hidden list, and that the saved option list
 * starts with the strike and ends with the hidden column, marked not visible.
 */
package com.ixnelia.quotes.quotes.activity

import android.os.Looper
import androidx.databinding.DataBindingUtil
import com.drake.brv.utils.models
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.quotes.databinding.UsOptionChainFieldSettingsItemBinding
import com.ixnelia.quotes.quotes.kv.OptionChainFieldSettingBean
import com.ixnelia.quotes.quotes.kv.USOptionsConfig
import com.velverio.market.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The US option chain's column settings: the columns but the strike price are listed as shown;
 * switching one off moves it to the hidden list and saves the order with the strike first.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication::class)
class USOptionChainFieldSettingsFromStartTest {
    @get:Rule
    val standIns = AppLauncher.StandIns()

    @Test
    fun hidingAColumnMovesAndSavesIt() {
        val main = AppLauncher.startLauncher()
        USOptionChainFieldSettingsActivity.intentMe(main)
        // The intent started by intentMe is read back from the main activity's shadow and used to
        // build the settings page.
        val page = Robolectric.buildActivity(USOptionChainFieldSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val shown = page.mBinding.rvShowFields
        assertEquals(9, shown.models!!.size)
        assertEquals(0, page.mBinding.rvHideFields.models!!.size)

        // A RecyclerView has no child views until it is measured and laid out; the 1080×2000 box
        // gives the rows room, so the model at index 2 has a child view at index 2.
        shown.measure(0, 0)
        shown.layout(0, 0, 1080, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        // Captured before the click because the shown list's models change once the column is
        // hidden.
        val change = shown.models!![2] as OptionChainFieldSettingBean
        DataBindingUtil.getBinding<UsOptionChainFieldSettingsItemBinding>(shown.getChildAt(2))!!.toggleVisibility.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(8, shown.models!!.size)
        assertEquals(listOf(change.title), page.mBinding.rvHideFields.models!!.map { (it as OptionChainFieldSettingBean).title })
        val saved = USOptionsConfig.savedFilterOptionDBData!!.optionList
        assertEquals("Strike", saved[0].title)
        assertEquals(change.title, saved.last().title)
        assertFalse(saved.last().isVisibility)
    }
}
