package ru.lorvabex.evotor.restaurant.voice.setup

/**
 * Counts quick taps on the hidden settings hotspot: the fifth tap of a run in which each tap came
 * within a second of the one before opens the settings.
 */
class HiddenSettingsTapDetector {
    private var tapCount = 0
    private var lastTapMs = 0L

    fun registerTap(elapsedRealtimeMs: Long): Boolean {
        tapCount = if (tapCount > 0 && elapsedRealtimeMs - lastTapMs <= MAX_TAP_GAP_MS) tapCount + 1 else 1
        lastTapMs = elapsedRealtimeMs
        if (tapCount < TAPS_TO_OPEN) return false
        reset()
        return true
    }

    fun reset() {
        tapCount = 0
    }

    private companion object {
        const val TAPS_TO_OPEN = 5
        const val MAX_TAP_GAP_MS = 1000L
    }
}
