/*
 * Renders a 240×240 rectangular face with Rect240240WatchUIType under Robolectric and checks it by
 * sampling pixels. Each sample is compared with the top-left pixel of the drawable expected at
 * that spot, so the test holds only if every slot's image starts at or covers the sampled point.
 */
package com.evmero.protocol.customui

import android.graphics.BitmapFactory
import com.evmero.protocol.R
import com.evmero.protocol.model.enums.EWatchUIElementPosition
import com.evmero.protocol.model.enums.EWatchUIElementType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WatchUITypeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Decodes the resource and reads its corner pixel. That single colour is what each assertion
     * compares against.
     */
    private fun colorOf(drawable: Int) =
        BitmapFactory.decodeResource(app.resources, drawable).getPixel(0, 0)

    @Test
    fun faceHasTheDefaultBackgroundAndEachElementInItsSlot() {
        val type = Rect240240WatchUIType()
        val face = type.getResultBitmap(app, null, mapOf(
            EWatchUIElementPosition.LEFT_TOP to EWatchUIElementType.HEART,
            EWatchUIElementPosition.CENTER_CENTER to EWatchUIElementType.STEP))
        assertEquals(240, face.width)
        assertEquals(240, face.height)
        // line spacing 7 from the left and top edges; the centre row's top edge at its offset 188
        assertEquals(colorOf(R.drawable.rect_240_240_left_heart), face.getPixel(7, 7))
        assertEquals(colorOf(R.drawable.round_240_240_step), face.getPixel(120, 190))
        // A point in the upper half, away from both placed elements, shows the default background
        // because null was passed as the background.
        assertEquals(colorOf(R.drawable.rect_240_240_a_default_bg), face.getPixel(120, 100))
    }
}
