/*
 * Draws a LineChart with MyLineChartPathRenderer into a 400×200 bitmap using native graphics, then
 * samples pixels. All axes are disabled, so the plot fills the view. The left axis is fixed to
 * 0..16, which gives 200 / 16 = 12.5 px per unit. The line's own fill is white, so only the band
 * can colour a sampled pixel in the checked rows.
 */
package com.zt.sczs.commonview.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The renderer shades the band between its two y values across the chart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyLineChartPathRendererTest {
    @Test
    fun filledCubicLineGetsTheBandBetweenItsYValues() {
        val app = RuntimeEnvironment.getApplication()
        val chart = LineChart(app)
        // Laying out without a parent gives the chart its size and viewport, which drawing needs.
        chart.layout(0, 0, 400, 200)
        chart.xAxis.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.axisLeft.isEnabled = false
        chart.axisLeft.axisMinimum = 0f
        chart.axisLeft.axisMaximum = 16f // 12.5 px per unit
        // 3.9f and 11.1f are the band's lower and upper y values, and Color.BLUE its colour.
        chart.renderer = MyLineChartPathRenderer(app, chart, chart.animator, chart.viewPortHandler, 3.9f, 11.1f, Color.BLUE)
        // A flat line at y = 1 from x 0 to 10 lies below the band, so any coloured pixel inside
        // the band comes from the renderer and not from the line's area fill.
        val set = LineDataSet(listOf(Entry(0f, 1f), Entry(10f, 1f)), "")
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setDrawFilled(true)
        set.fillColor = Color.WHITE
        chart.data = LineData(set)

        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        // The canvas is painted white first, so untouched pixels compare equal to Color.WHITE.
        Canvas(bitmap).apply { drawColor(Color.WHITE); chart.draw(this) }

        // 7.5 × 12.5 = 93.75 truncates to 93, giving row 107. 14 gives row 25, and 2.5 (31.25 →
        // 31) gives row 169, all at x = 200.
        assertNotEquals(Color.WHITE, bitmap.getPixel(200, 200 - (7.5f * 12.5f).toInt())) // inside 3.9..11.1
        assertEquals(Color.WHITE, bitmap.getPixel(200, 200 - (14f * 12.5f).toInt())) // above it
        assertEquals(Color.WHITE, bitmap.getPixel(200, 200 - (2.5f * 12.5f).toInt())) // below it
    }
}
