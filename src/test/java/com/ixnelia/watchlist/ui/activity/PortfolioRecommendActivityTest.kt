/*
 * Starts a MyStockServer on port 18080 from two TSV fixture files when the test class is
 * instantiated, builds PortfolioRecommendActivity through Robolectric, polls until its adapter has
 * items, and compares their titles in order. tearDown stops Koin and closes the server after each
 * test.
 */
package com.ixnelia.watchlist.ui.activity

import com.evdevan.comm.service.stockPickingService.SubjectInList
import com.ixnelia.app.bridge.AppBridgeApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.cloudserver.MyStockServer
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
@Config(application = AppBridgeApplication::class)
class PortfolioRecommendActivityTest {

    private val server = MyStockServer(18080, Path.of("stubs/cloud-server/mystock.tsv"), Path.of("stubs/rds-server/stocks.tsv"))

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    /** The recommendation page lists the first five recommended subjects of the subject service. */
    @Test
    fun showsAtMostFiveRecommendedSubjects() {
        val activity = Robolectric.buildActivity(PortfolioRecommendActivity::class.java).setup().get()
        // Up to 100 passes of 50 ms, about 5 s, each idling the main looper so results posted to
        // it reach the adapter; if the count stays 0, titles is empty and the assertion fails.
        for (i in 0 until 100) {
            if (activity.adapter.count > 0) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val titles = (0 until activity.adapter.count).map { (activity.adapter.getItem(it) as SubjectInList).m_title }
        assertEquals(listOf("Cloud leaders", "HK dividend payers", "EV supply chain", "A-share consumers", "Chip designers"), titles)
    }
}
