/*
 * Pins the text WeightFormatter.formatWithUnit gives for each unit code it handles, with kg and
 * two decimals as the result for an unknown code. It also checks the two rounding helpers
 * underneath. Robolectric is needed only because the unknown-unit path logs.
 */
package app.scale.units

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Robolectric for the log line an unknown unit writes. */
@RunWith(RobolectricTestRunner::class)
class WeightFormatterTest {
    @Test
    fun kgAndUnknownUnitsShowTwoDecimalsInKg() {
        assertEquals("70.50kg", WeightFormatter.formatWithUnit(70.5, 1))
        assertEquals("70.50kg", WeightFormatter.formatWithUnit(70.5, 99))
    }

    @Test
    fun poundsGoInStepsOfTwoTenths() {
        // 70 kg is about 154.32 lb, which lands on the nearest 0.2 lb step, 154.4.
        assertEquals("154.4lb", WeightFormatter.formatWithUnit(70.0, 2))
    }

    @Test
    fun jinIsTwiceTheKgToOneDecimal() {
        // 70.456 × 2 = 140.912, which is 140.9 to one decimal.
        assertEquals("140.9斤", WeightFormatter.formatWithUnit(70.456, 4))
    }

    @Test
    fun stonesAndPoundsCountFourteenPoundsAStone() {
        assertEquals("11.0lb", WeightFormatter.formatWithUnit(5.0, 8))
        // 5 kg is 11.02 lb, under one stone, so only pounds are shown. 12.7 kg is 28.0 lb, exactly
        // 2 st, so no pound part is written. 13.608 kg is 30.0 lb, which is 2 st and 2 lb.
        assertEquals("2st", WeightFormatter.formatWithUnit(12.7, 8))
        assertEquals("2st2.0lb", WeightFormatter.formatWithUnit(13.608, 8))
    }

    @Test
    fun stonesAloneShowTwoDecimals() {
        assertEquals("2.14st", WeightFormatter.formatWithUnit(13.608, 16))
    }

    @Test
    fun ouncesAndPoundsWithOunces() {
        assertEquals("35.3oz", WeightFormatter.formatWithUnit(1000.0, 12))
        // 1000 gives 35.27 oz, so this value is read as grams. As pounds it is 2 lb with 3.27 oz
        // left over, each rounded to one decimal.
        assertEquals("2lb:3.3oz", WeightFormatter.formatWithUnit(1000.0, 13))
    }

    @Test
    fun milkMillilitresDivideByItsDensity() {
        // 103 / 1.03 = 100, shown with two decimals.
        assertEquals("100.00ml(milk)", WeightFormatter.formatWithUnit(103.0, 14))
    }

    @Test
    fun roundingTakesTwoStepsAndHalvesGoUp() {
        // 1.249 first rounds to 1.25 and then to 1.3, where a single rounding to one place would
        // give 1.2. -2.5 goes to -2, so halves round toward positive infinity.
        assertEquals(1.3, WeightFormatter.roundToDecimals(1.249, 1), 0.0)
        assertEquals(-2, WeightFormatter.toRoundedInt(-2.5))
    }
}
