package com.ixnelia.compose.ui.canvas.line.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.ixnelia.compose.ui.canvas.data.DataPoint
import com.ixnelia.compose.ui.canvas.data.LineDataSet
import com.ixnelia.compose.ui.canvas.data.LinePointData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DayLineTest {

    private fun drawDay(values: List<Float>): ArrayList<ArrayList<DataPoint>> {
        val line = LinePointData(values.map { v ->
            DataPoint(0, v, value = v)
        })
        val saved = ArrayList<ArrayList<DataPoint>>()
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), Size(100f, 100f)) {
            drawDayLines(LineDataSet(5, listOf(line)), 0f, 20f, 100f, saved)
        }
        return saved
    }

    /** The day line scales a line by its own min and max (4dp padding) and puts index 0 at the right edge. */
    @Test
    fun dayLinePlacesPointsByTheLinesMinAndMax() {
        val drawn = drawDay(listOf(1f, 5f, 3f, 2f, 4f, 9f)).single()
        // Only the 5 visible points are drawn; the 6th lies past the screen.
        assertEquals(listOf(100f, 80f, 60f, 40f, 20f), drawn.map { it.x })
        // The range is the whole line's, 1 to 9, so 1 sits at 96 and 5 half-way at 50.
        assertEquals(96f, drawn[0].y, 0.01f)
        assertEquals(50f, drawn[1].y, 0.01f)
        assertEquals(listOf(1f, 5f, 3f, 2f, 4f), drawn.map { it.value })
    }
}
