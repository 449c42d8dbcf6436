package ru.lorvabex.evotor.restaurant.voice.ui

import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceStatusCardTone
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceStatusEvent
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceUiState
import java.math.BigDecimal
import java.math.RoundingMode

/** Nothing is going on: the status shows the idle hint, centred, without the card. */
fun shouldRenderCenteredIdleHint(state: VoiceUiState, idleHint: String, statusCardTone: VoiceStatusCardTone): Boolean =
    statusCardTone == VoiceStatusCardTone.NORMAL && state.statusEvent == null &&
        state.resolvePrimaryStatusText(statusEventText = "") == idleHint

/** What was just added is told quietly, without the card. */
fun shouldRenderQuietStatusEvent(state: VoiceUiState, statusCardTone: VoiceStatusCardTone): Boolean =
    statusCardTone == VoiceStatusCardTone.NORMAL && state.statusEvent is VoiceStatusEvent.Added

/** Loading the menu or sending the order is told quietly, beside the progress bar. */
fun shouldRenderQuietTransientStatus(state: VoiceUiState, statusCardTone: VoiceStatusCardTone): Boolean =
    statusCardTone == VoiceStatusCardTone.NORMAL && state.isProgressVisible

fun formatVoicePrice(amount: BigDecimal): String = amount.setScale(2, RoundingMode.HALF_UP).toPlainString() + " ₽"
