package vn.briveren.camera.ohcameracore

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** A playback day ends one millisecond before the next midnight, also on a 25-hour day. */
class OHCoreExtensionsTest {

    @Test
    fun endOfDayOnADaylightSavingDayIsJustBeforeTheNextMidnight() {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // Clocks go back on 3 November 2024 in New York, so that day has 25 hours.
            val noon = Calendar.getInstance().apply { clear(); set(2024, Calendar.NOVEMBER, 3, 12, 0) }
            val nextMidnight = Calendar.getInstance().apply { clear(); set(2024, Calendar.NOVEMBER, 4) }
            assertEquals(nextMidnight.timeInMillis - 1, getEndOfDay(noon.timeInMillis))
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
