package com.ixnelia.quotes.quotes.activity

import android.os.Looper
import com.drake.brv.utils.models
import com.ixnelia.app.bridge.AppBridgeApplication
import com.ixnelia.quotes.quotes.bean.SelectReport
import com.velverio.market.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * J29 from the app's start: typing in the industry research search lists the reports of the cloud
 * stand-in whose title has the text.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication::class)
class IndustryResearchSearchFromStartTest {
    @get:Rule
    val standIns = AppLauncher.StandIns()

    @Test
    fun reportsWithTheTextAreListed() {
        val main = AppLauncher.startLauncher()
        IndustryResearchSearchActivity.intentMe(main)
        val intent = shadowOf(main).nextStartedActivity
        val page = Robolectric.buildActivity(IndustryResearchSearchActivity::class.java, intent).setup().get()
        page.mBinding.etSearch.setText("semiconductor")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        fun titles() = page.mBinding.rvList.models.orEmpty().filterIsInstance<SelectReport.SelectReportData>().map { it.title }
        for (i in 0 until 300) {
            if (titles().isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Semiconductor industry outlook 2027", "Semiconductor equipment: orders and capacity"), titles())
    }
}
