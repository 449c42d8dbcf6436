/*
 * Keeps one immutable VoiceUiState in a StateFlow and replaces it through update and copy on every
 * change, while one-shot effects (catalog, accepted dialog, toast) travel through a buffered
 * channel. The menu is fetched once, from init, on the IO dispatcher, and the mic stays disabled
 * while it loads. Pressing the mic starts a lazily created SpeechRecognizer whose listener feeds
 * partial text into the state and hands the final phrase to VoicePhraseParser. Matched clauses go
 * straight into the cart, and ambiguous ones queue as pending clauses for the product sheet.
 * Submitting sends a productId-to-quantity map and clears the order only once the server accepts
 * it.
 */
package ru.lorvabex.evotor.restaurant.voice.presentation

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorvabex.evotor.restaurant.voice.R
import ru.lorvabex.evotor.restaurant.voice.data.RestaurantProduct
import ru.lorvabex.evotor.restaurant.voice.data.RestaurantServerClient
import ru.lorvabex.evotor.restaurant.voice.presentation.model.PendingClause
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceCartItem
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceStatusEvent
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceSuggestedProduct
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceUiEffect
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceUiState
import ru.lorvabex.evotor.restaurant.voice.setup.VoiceSetupPreferences

/**
 * The voice-order session: the menu from the restaurant server, speech through Android's
 * SpeechRecognizer, the cart, the clauses waiting for clarification, and sending the order.
 */
class VoiceSessionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The preferences are read at each use, so an address or user changed in the settings applies
     * to the next submit without recreating this ViewModel.
     */
    private val setup = VoiceSetupPreferences(application)
    private val _uiState = MutableStateFlow(VoiceUiState(idleHint = application.getString(R.string.fun_voice_hint)))
    val uiState: StateFlow<VoiceUiState> = _uiState
    /**
     * Because the channel is buffered, send and trySend can hand over an effect before anyone
     * collects. receiveAsFlow gives each effect to one collector once and does not replay it.
     */
    private val _effects = Channel<VoiceUiEffect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    /**
     * Empty until the server answers. It is replaced as a whole on the main dispatcher, after the
     * IO call returns.
     */
    private var menu: List<RestaurantProduct> = emptyList()
    /**
     * Rebuilt from menu on each read, so it is empty before the menu loads.
     */
    val catalogProducts: List<VoiceSuggestedProduct> get() = menu.map { VoiceSuggestedProduct(it.id, it.name) }
    private var recognizer: SpeechRecognizer? = null
    /**
     * Only incremented, and never reset by a new order, so pending ids stay unique for the life of
     * this ViewModel.
     */
    private var nextPendingId = 0

    init {
        loadMenu()
    }

    private fun loadMenu() {
        val address = setup.serverAddress
        // With no address, loading never starts and isLoadingMenu stays false, so the mic remains
        // enabled with an empty menu.
        if (address.isNullOrBlank()) {
            _uiState.update { it.copy(statusEvent = VoiceStatusEvent.NoServerAddress) }
            return
        }
        // isLoadingMenu makes isMicInteractionEnabled false until the request ends either way.
        _uiState.update { it.copy(isLoadingMenu = true, statusEvent = VoiceStatusEvent.LoadingMenu) }
        viewModelScope.launch {
            try {
                menu = withContext(Dispatchers.IO) { RestaurantServerClient(address).loadMenu() }
                _uiState.update {
                    // Clears the LoadingMenu status; the quick products are the first
                    // QUICK_PRODUCTS entries in the server's menu order.
                    it.copy(isLoadingMenu = false, statusEvent = null, quickProducts = catalogProducts.take(QUICK_PRODUCTS))
                }
            } catch (e: Exception) {
                // On failure the menu stays empty, and the status falls back to toString when the
                // exception has no message.
                _uiState.update {
                    it.copy(isLoadingMenu = false, statusEvent = VoiceStatusEvent.ServerError(e.message ?: e.toString()))
                }
            }
        }
    }

    // Speech

    fun onMicrophonePressed() {
        val state = _uiState.value
        // Ignores the press while the menu loads or an order is sending, and while already
        // listening, so startListening is not started twice.
        if (!state.isMicInteractionEnabled || state.isListening) return
        // One recognizer is created on the first press and then reused; the listener is attached
        // only at creation.
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(getApplication()).also {
            it.setRecognitionListener(recognitionListener)
            recognizer = it
        }
        // partialText is cleared so words from the previous phrase don't show under the new one.
        _uiState.update { it.copy(isListening = true, partialText = "", statusEvent = VoiceStatusEvent.Listening) }
        // Free-form Russian recognition with partial results requested, which is what makes
        // onPartialResults fire.
        speechRecognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU")
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
        )
    }

    /** The final text arrives through the listener's onResults. */
    fun onMicrophoneReleased() {
        // stopListening ends capture, and the recognizer then reports through onResults or
        // onError, which clear isListening.
        if (_uiState.value.isListening) recognizer?.stopListening()
    }

    fun onMicrophoneCancelled() {
        if (!_uiState.value.isListening) return
        recognizer?.cancel()
        // The state is reset here directly rather than in a listener callback.
        _uiState.update { it.copy(isListening = false, partialText = "", statusEvent = null) }
    }

    fun onMicrophoneAccessibilityClick() {
        // One click toggles the mic: it releases when listening and presses otherwise.
        if (_uiState.value.isListening) onMicrophoneReleased() else onMicrophonePressed()
    }

    private val recognitionListener = object : RecognitionListener {
        override fun onPartialResults(partialResults: Bundle) {
            val text = partialResults.firstResult()
            // The isListening guard drops partial text that arrives after a cancel or after the
            // final results.
            if (_uiState.value.isListening) _uiState.update { it.copy(partialText = text) }
        }

        override fun onResults(results: Bundle) {
            val text = results.firstResult()
            // Listening is cleared before parsing so the mic can be pressed again at once.
            _uiState.update { it.copy(isListening = false, partialText = "") }
            if (text.isBlank()) {
                _uiState.update { it.copy(statusEvent = VoiceStatusEvent.NothingHeard) }
            } else {
                onPhraseRecognized(text)
            }
        }

        // The recognizer's error code is kept as it is for the status text, and listening ends so
        // the mic works again.
        override fun onError(error: Int) {
            _uiState.update {
                it.copy(isListening = false, partialText = "", statusEvent = VoiceStatusEvent.RecognitionError(error))
            }
        }

        override fun onReadyForSpeech(params: Bundle?) = Unit
        override fun onBeginningOfSpeech() = Unit
        override fun onRmsChanged(rmsdB: Float) = Unit
        override fun onBufferReceived(buffer: ByteArray?) = Unit
        override fun onEndOfSpeech() = Unit
        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }

    /**
     * Takes the top hypothesis; a missing or empty result list gives an empty string.
     */
    private fun Bundle.firstResult(): String =
        getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull().orEmpty()

    private fun onPhraseRecognized(text: String) {
        // The parser's results are split by kind: Matched, Ambiguous and NotFound.
        val matches = VoicePhraseParser.parse(text, menu)
        val added = matches.filterIsInstance<ClauseMatch.Matched>()
        // Each ambiguous match becomes its own PendingClause; with the counter at 3, two such
        // clauses get the ids clause-3 and clause-4.
        val pending = matches.filterIsInstance<ClauseMatch.Ambiguous>().map { match ->
            PendingClause(
                pendingId = "clause-${nextPendingId++}",
                clauseText = match.clauseText,
                quantity = match.quantity,
                suggestions = match.candidates.map { VoiceSuggestedProduct(it.id, it.name) },
            )
        }
        // Only the first not-found clause is reported.
        val notFound = matches.filterIsInstance<ClauseMatch.NotFound>().firstOrNull()
        // A single update, so the cart, pending clauses and status change together.
        _uiState.update { state ->
            state.copy(
                cartItems = added.fold(state.cartItems) { cart, match -> cart.plusProduct(match.product, match.quantity) },
                pendingClauses = state.pendingClauses + pending,
                isSuggestionSheetVisible = state.isSuggestionSheetVisible || pending.isNotEmpty(),
                statusEvent = when {
                    // NotFound outranks Added. With one Matched and one NotFound result, the
                    // product is still added, but the status names the missed clause. An Added
                    // summary reads, for example, "2 × Tea, 1 × Soup".
                    notFound != null -> VoiceStatusEvent.NotFound(notFound.clauseText)
                    added.isNotEmpty() -> VoiceStatusEvent.Added(added.joinToString { "${it.quantity} × ${it.product.name}" })
                    else -> null
                },
            )
        }
    }

    // Product sheet and cart

    /** Adds the product with the active clause's quantity and moves on to the next clause; with none, adds one. */
    fun onSuggestedProductClicked(productId: String) {
        // An id not in the menu is ignored.
        val product = menu.firstOrNull { it.id == productId } ?: return
        _uiState.update {
            // For example, an active clause heard with quantity 3 adds 3 of the picked product.
            val quantity = it.suggestedProductQuantity
            // The active clause is consumed, and the sheet hides once no clauses remain.
            val remaining = it.pendingClauses.drop(1)
            it.copy(
                cartItems = it.cartItems.plusProduct(product, quantity),
                pendingClauses = remaining,
                isSuggestionSheetVisible = remaining.isNotEmpty(),
                statusEvent = VoiceStatusEvent.Added("$quantity × ${product.name}"),
            )
        }
    }

    fun onSkipSuggestionClicked() {
        _uiState.update {
            // Skipping adds nothing to the cart.
            val remaining = it.pendingClauses.drop(1)
            it.copy(pendingClauses = remaining, isSuggestionSheetVisible = remaining.isNotEmpty())
        }
    }

    fun onSuggestionSheetVisibilityChanged(isVisible: Boolean) {
        // Only visibility changes; the pending clauses stay, so the sheet reopens on the same
        // active clause.
        _uiState.update { it.copy(isSuggestionSheetVisible = isVisible) }
    }

    /**
     * An id with no cart row changes nothing, because map finds no match.
     */
    fun onIncreaseItemClicked(productId: String) = changeQuantity(productId, 1)

    /** At quantity 1 the row is removed. */
    fun onDecreaseItemClicked(productId: String) = changeQuantity(productId, -1)

    /**
     * A row at quantity 1 with delta -1 reaches 0 and is filtered out.
     */
    private fun changeQuantity(productId: String, delta: Int) {
        _uiState.update { state ->
            state.copy(cartItems = state.cartItems
                .map { if (it.productId == productId) it.copy(quantity = it.quantity + delta) else it }
                .filter { it.quantity > 0 })
        }
    }

    fun onNewOrderClicked() {
        // Drops the cart and the pending clauses; the menu and quick products stay.
        _uiState.update { it.withoutOrder() }
    }

    fun onCatalogClicked() {
        // trySend does not suspend, so it can be called from a click handler.
        _effects.trySend(VoiceUiEffect.OpenCatalog)
    }

    // Submit

    fun onSubmitClicked() {
        val state = _uiState.value
        // Rejects an empty cart and a second submit while one is in flight.
        if (!state.canSubmitOrder) return
        // Cart rows have unique productIds because plusProduct merges them, so associate loses no
        // row.
        val items = state.cartItems.associate { it.productId to it.quantity }
        val address = setup.serverAddress.orEmpty()
        val userId = setup.userId
        // isSavingDraft disables both the mic and submit until the call ends.
        _uiState.update { it.copy(isSavingDraft = true, statusEvent = VoiceStatusEvent.SendingOrder) }
        viewModelScope.launch {
            try {
                val queueNumber = withContext(Dispatchers.IO) { RestaurantServerClient(address).submitOrder(userId, items) }
                // The cart is cleared only after the server accepts it; withoutOrder also clears
                // the SendingOrder status.
                _uiState.update { it.withoutOrder().copy(isSavingDraft = false) }
                _effects.send(VoiceUiEffect.ShowAcceptedDialog(queueNumber))
            } catch (e: Exception) {
                // On failure the cart and the pending clauses are kept, so the user can submit
                // again.
                _uiState.update { it.copy(isSavingDraft = false, statusEvent = null) }
                _effects.send(VoiceUiEffect.ShowToast(
                    getApplication<Application>().getString(R.string.fun_voice_submit_failed, e.message ?: e.toString())))
            }
        }
    }

    override fun onCleared() {
        // Frees the recognizer's resources when the ViewModel goes away.
        recognizer?.destroy()
        recognizer = null
    }

    /** An empty cart with nothing left to clarify. */
    private fun VoiceUiState.withoutOrder() =
        copy(cartItems = emptyList(), pendingClauses = emptyList(), isSuggestionSheetVisible = false, statusEvent = null)

    /**
     * Merges by productId. A cart with Tea×1 plus Tea 2 gives Tea×3 in the same position; a new
     * product is appended at the end with its menu price.
     */
    private fun List<VoiceCartItem>.plusProduct(product: RestaurantProduct, quantity: Int): List<VoiceCartItem> =
        if (any { it.productId == product.id }) {
            map { if (it.productId == product.id) it.copy(quantity = it.quantity + quantity) else it }
        } else {
            this + VoiceCartItem(product.id, product.name, product.price, quantity)
        }

    private companion object {
        /**
         * How many menu products become quick products.
         */
        const val QUICK_PRODUCTS = 6
    }
}
