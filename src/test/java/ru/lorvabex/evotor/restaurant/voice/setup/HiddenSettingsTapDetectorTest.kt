/*
 * Feeds registerTap explicit millisecond times and checks on which tap it returns true.
 */
package ru.lorvabex.evotor.restaurant.voice.setup

import org.junit.Assert.assertEquals
import org.junit.Test

class HiddenSettingsTapDetectorTest {
    private val detector = HiddenSettingsTapDetector()
    private fun taps(vararg times: Long) = times.map { detector.registerTap(it) }

    @Test
    fun fifthQuickTap_opens_andTheRunStartsOver() {
        // Gaps of 900 ms keep a run going; after the fifth tap the count restarts, so the next run
        // again needs five taps.
        assertEquals(listOf(false, false, false, false, true), taps(0, 900, 1800, 2700, 3600))
        assertEquals(listOf(false, false, false, false, true), taps(3700, 3800, 3900, 4000, 4100))
    }

    @Test
    fun slowTap_startsANewRun_andResetDropsAPartialRun() {
        // The 1100 ms gap before 1400 ends the run, so 1400 starts a new run that 1800 completes.
        assertEquals(listOf(false, false, false, false, false), taps(0, 100, 200, 300, 1400))
        assertEquals(listOf(false, false, false, true), taps(1500, 1600, 1700, 1800))
        taps(2000, 2100, 2200, 2300)
        // Without the reset, 2400 would complete the four taps before it; after the reset, five
        // more taps are needed.
        detector.reset()
        assertEquals(listOf(false, false, false, false, true), taps(2400, 2500, 2600, 2700, 2800))
    }
}
