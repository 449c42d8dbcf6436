/*
 * Holds the voice screen's data types. VoiceUiState is an immutable snapshot that the ViewModel
 * replaces through copy, and the screen reads both stored fields and the derived flags computed
 * from them. VoiceStatusEvent drives the status text through toDisplayText and the card tone
 * through isError. VoiceUiEffect carries one-shot actions that are not part of the state.
 */
package ru.lorvabex.evotor.restaurant.voice.presentation.model

import android.content.Context
import ru.lorvabex.evotor.restaurant.voice.R
import java.math.BigDecimal

/** A product as the screen offers it: in quick products, the catalog and the product sheet. */
data class VoiceSuggestedProduct(val productId: String, val name: String)

/** One cart row. */
data class VoiceCartItem(val productId: String, val name: String, val price: BigDecimal, val quantity: Int) {
    /**
     * For example, a price of 150.50 at quantity 3 gives 451.50.
     */
    val lineTotal: BigDecimal get() = price * BigDecimal(quantity)
}

/** A spoken clause that matched more than one product, or none exactly, waiting for the user's pick. */
data class PendingClause(
    val pendingId: String,
    val clauseText: String,
    val quantity: Int,
    val suggestions: List<VoiceSuggestedProduct>,
)

/**
 * Chosen by resolveStatusCardTone.
 */
enum class VoiceStatusCardTone { NORMAL, ACTIVE, ERROR }

/** What the status card tells; the error ones give the card its ERROR tone. */
sealed class VoiceStatusEvent(val isError: Boolean = false) {
    object Listening : VoiceStatusEvent()
    object LoadingMenu : VoiceStatusEvent()
    object SendingOrder : VoiceStatusEvent()
    data class Added(val summary: String) : VoiceStatusEvent()
    data class NotFound(val clauseText: String) : VoiceStatusEvent(isError = true)
    object NothingHeard : VoiceStatusEvent(isError = true)
    /**
     * code is the integer SpeechRecognizer passed to onError, shown as a number.
     */
    data class RecognitionError(val code: Int) : VoiceStatusEvent(isError = true)
    object NoServerAddress : VoiceStatusEvent(isError = true)
    data class ServerError(val reason: String) : VoiceStatusEvent(isError = true)
}

/**
 * The when has no else branch and covers every subclass, so a new event will not compile until it
 * gets a branch here. The data events fill their values into the string.
 */
fun VoiceStatusEvent.toDisplayText(context: Context): String = when (this) {
    VoiceStatusEvent.Listening -> context.getString(R.string.fun_voice_status_listening)
    VoiceStatusEvent.LoadingMenu -> context.getString(R.string.fun_voice_status_loading_menu)
    VoiceStatusEvent.SendingOrder -> context.getString(R.string.fun_voice_status_sending)
    is VoiceStatusEvent.Added -> context.getString(R.string.fun_voice_status_added, summary)
    is VoiceStatusEvent.NotFound -> context.getString(R.string.fun_voice_status_not_found, clauseText)
    VoiceStatusEvent.NothingHeard -> context.getString(R.string.fun_voice_status_nothing_heard)
    is VoiceStatusEvent.RecognitionError -> context.getString(R.string.fun_voice_status_recognition_error, code)
    VoiceStatusEvent.NoServerAddress -> context.getString(R.string.fun_voice_status_no_server)
    is VoiceStatusEvent.ServerError -> context.getString(R.string.fun_voice_status_server_error, reason)
}

/**
 * Every field has a default, so a new state needs only idleHint.
 */
data class VoiceUiState(
    val idleHint: String = "",
    val statusEvent: VoiceStatusEvent? = null,
    val partialText: String = "",
    val isListening: Boolean = false,
    val isLoadingMenu: Boolean = false,
    val isSavingDraft: Boolean = false,
    val cartItems: List<VoiceCartItem> = emptyList(),
    val quickProducts: List<VoiceSuggestedProduct> = emptyList(),
    val pendingClauses: List<PendingClause> = emptyList(),
    val isSuggestionSheetVisible: Boolean = false,
) {
    val isProgressVisible: Boolean get() = isLoadingMenu || isSavingDraft
    /**
     * The mic is disabled while the menu loads or an order is sending.
     */
    val isMicInteractionEnabled: Boolean get() = !isLoadingMenu && !isSavingDraft
    /**
     * The isSavingDraft part also blocks a second submit while one is in flight.
     */
    val canSubmitOrder: Boolean get() = cartItems.isNotEmpty() && !isSavingDraft
    /**
     * Starts from ZERO, so an empty cart totals 0. For example, 2×100 plus 1×50.50 gives 250.50.
     */
    val totalAmount: BigDecimal get() = cartItems.fold(BigDecimal.ZERO) { sum, item -> sum + item.lineTotal }
    /** The quantity heard in the active clause; a pick without one adds a single item. */
    val suggestedProductQuantity: Int get() = pendingClauses.firstOrNull()?.quantity ?: 1
    /**
     * These are the suggestions of the first pending clause, the one the sheet is asking about;
     * empty when nothing is pending.
     */
    val suggestedProducts: List<VoiceSuggestedProduct> get() = pendingClauses.firstOrNull()?.suggestions.orEmpty()

    /**
     * A blank event text falls back to the idle hint.
     */
    fun resolvePrimaryStatusText(statusEventText: String): String = statusEventText.ifBlank { idleHint }

    /** The words heard so far while listening. */
    fun resolveSecondaryText(): String = if (isListening) partialText else ""

    /**
     * Order matters: while listening the card is ACTIVE even if the last event was an error.
     */
    fun resolveStatusCardTone(): VoiceStatusCardTone = when {
        isListening -> VoiceStatusCardTone.ACTIVE
        statusEvent?.isError == true -> VoiceStatusCardTone.ERROR
        else -> VoiceStatusCardTone.NORMAL
    }
}

/**
 * One-shot actions, sent through a channel rather than kept in the state, so they are not shown
 * again.
 */
sealed class VoiceUiEffect {
    object OpenCatalog : VoiceUiEffect()
    /**
     * A null queueNumber means the server gave none, and the dialog then omits it.
     */
    data class ShowAcceptedDialog(val queueNumber: Int?) : VoiceUiEffect()
    data class ShowToast(val message: String) : VoiceUiEffect()
}
