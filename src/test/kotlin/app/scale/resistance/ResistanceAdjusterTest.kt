/*
 * Checks ResistanceAdjuster on readings built from a bare BleScaleData. adjustResistance pulls 50
 * and 500 resistances that stray too far from the two reference values back to the edge of the
 * allowed band. It leaves both alone when the 50 value is 0. eightElectrodesAdjustResistance
 * copies the values set on the adjuster into the eight-electrode data.
 */
package app.scale.resistance

import com.qingniu.scale.model.BleScaleData
import com.qingniu.scale.model.BleUser
import com.qingniu.scale.model.ScaleMeasuredBean
import org.junit.Assert.assertEquals
import org.junit.Test

class ResistanceAdjusterTest {
    /**
     * Wraps the two resistances in a measurement with a default user. Every other scale field
     * keeps its default.
     */
    private fun measured(res50: Int, res500: Int) = ScaleMeasuredBean(BleScaleData().apply {
        resistance50 = res50
        resistance500 = res500
    }, BleUser())

    @Test
    fun readingsBeyondTheToleranceAreClampedToTheReference() {
        val data = ResistanceAdjuster(500, 400, 1.5).adjustResistance(measured(540, 360)).data
        // With references 500 and 400 and a third value of 1.5, both readings sit 40 ohms off
        // their reference and come back to 30 ohms off, on the same side.
        assertEquals(530, data.resistance50)
        assertEquals(370, data.resistance500)
    }

    @Test
    fun aReadingExactlyAtTheToleranceStays() {
        val data = ResistanceAdjuster(500, 400, 1.5).adjustResistance(measured(530, 400)).data
        assertEquals(530, data.resistance50)
    }

    @Test
    fun aFractionalToleranceIsRoundedAfterClamping() {
        val data = ResistanceAdjuster(500, 400, 0.52).adjustResistance(measured(520, 400)).data
        // The third value is smaller here. A reading 20 ohms high ends at 510, 10 ohms above the
        // reference.
        assertEquals(510, data.resistance50)
    }

    @Test
    fun noFiftyKilohertzReadingLeavesBothAlone() {
        val data = ResistanceAdjuster(500, 400, 1.5).adjustResistance(measured(0, 900)).data
        assertEquals(900, data.resistance500)
    }

    @Test
    fun eightElectrodeDataTakesTheSetValuesAndTheLinkCategory() {
        val adjuster = ResistanceAdjuster(500, 400, 1.5).apply {
            setWeight(70.5)
            setResistanceRH20(310.0)
            setResistanceLF100(250.0)
        }
        // With false as the second argument, the result is marked CATEGORY_DOUBLE_EIGHT.
        val data = adjuster.eightElectrodesAdjustResistance(measured(500, 400), false).data
        assertEquals(BleScaleData.CATEGORY_DOUBLE_EIGHT, data.eightCategory)
        assertEquals(70.5, data.eightResistanceData.weight, 0.0)
        assertEquals(310.0, data.eightResistanceData.resistanceRH20, 0.0)
        assertEquals(250.0, data.eightResistanceData.resistanceLF100, 0.0)
    }
}
