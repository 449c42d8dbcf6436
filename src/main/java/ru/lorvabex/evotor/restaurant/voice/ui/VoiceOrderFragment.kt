/*
 * Runs the voice-order screen. It sends touches and clicks to a view model shared with the host
 * activity, and redraws the whole layout from each UI state it collects. Each state goes to
 * render, which fills three list adapters, switches between the empty state and the cart preview,
 * styles the status card and moves the product bottom sheet. The microphone button works by press
 * and hold: micGestureActive tracks the gesture, and suppressNextMicClick stops the click that the
 * gesture itself fires from being handled twice. Taps on a hidden hotspot can open a settings
 * screen, and a RESULT_OK from it restarts the activity.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import ru.lorvabex.evotor.restaurant.databinding.FragmentVoiceOrderBinding
import ru.lorvabex.evotor.restaurant.voice.R
import ru.lorvabex.evotor.restaurant.voice.presentation.VoiceSessionViewModel
import ru.lorvabex.evotor.restaurant.voice.presentation.model.PendingClause
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceStatusCardTone
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceSuggestedProduct
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceUiEffect
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceUiState
import ru.lorvabex.evotor.restaurant.voice.presentation.model.toDisplayText
import ru.lorvabex.evotor.restaurant.voice.setup.HiddenSettingsTapDetector
import ru.lorvabex.helpers.LogHelper

/**
 * Main voice-order screen that hosts microphone controls, the cart preview and the product sheet.
 */
class VoiceOrderFragment : Fragment(), VoicePreviewPositionsAdapter.Listener {
    /**
     * Scoped to the host activity, so this fragment reads and writes the same state as anything
     * else in that activity that asks for this view model.
     */
    private val viewModel: VoiceSessionViewModel by activityViewModels()

    private var _binding: FragmentVoiceOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window fails in
     * checkNotNull with IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * The adapters and the sheet behavior are assigned in onViewCreated before collectUi starts.
     * render uses them without checks, so that order must hold.
     */
    private lateinit var positionsAdapter: VoicePreviewPositionsAdapter
    private lateinit var quickProductsAdapter: VoiceQuickProductsAdapter
    private lateinit var suggestedProductsAdapter: VoiceSuggestedProductsAdapter
    private lateinit var suggestionSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Registered in a field initializer because the launcher has to exist before the fragment is
     * started. Any result other than RESULT_OK is ignored.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                restartVoiceOrderActivity()
            }
        }

    /**
     * Holds the pending clause id that already auto-expanded the sheet, so each new clarification
     * expands it once. It is cleared whenever the sheet is hidden.
     */
    private var lastAutoExpandedPendingId: String? = null

    /**
     * True from an accepted ACTION_DOWN until the gesture ends by release, cancel, a move outside
     * the button, or a lifecycle stop.
     */
    private var micGestureActive: Boolean = false
    /**
     * Set on ACTION_UP just before performClick, so the click listener swallows that one click
     * instead of treating it as a separate toggle.
     */
    private var suppressNextMicClick: Boolean = false
    private val hiddenSettingsTapDetector = HiddenSettingsTapDetector()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVoiceOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collectUi runs last because the first state it delivers touches the adapters and the
        // sheet behavior set up just before it.
        setupHiddenSettingsHotspot()
        setupRecyclerViews()
        setupBottomSheet()
        setupButtons()
        collectUi()
    }

    override fun onDestroyView() {
        // Tells the view model to cancel any held recording before the binding is dropped. The tap
        // detector is reset so a half-finished hotspot sequence does not carry over.
        cancelActiveMicGesture()
        hiddenSettingsTapDetector.reset()
        _binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        // A touch that is still held when the screen stops may never receive its UP event, so the
        // gesture is cancelled here explicitly.
        cancelActiveMicGesture()
        hiddenSettingsTapDetector.reset()
        super.onStop()
    }

    override fun onIncreaseClicked(productId: String) {
        viewModel.onIncreaseItemClicked(productId)
    }

    override fun onDecreaseClicked(productId: String) {
        viewModel.onDecreaseItemClicked(productId)
    }

    private fun setupRecyclerViews() {
        positionsAdapter = VoicePreviewPositionsAdapter(this)
        binding.rvPositions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPositions.adapter = positionsAdapter

        // Quick products in the empty state and products in the bottom sheet both report clicks
        // through the same view model method, by product id.
        quickProductsAdapter = VoiceQuickProductsAdapter { product ->
            viewModel.onSuggestedProductClicked(product.productId)
        }
        binding.rvQuickProducts.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvQuickProducts.adapter = quickProductsAdapter

        suggestedProductsAdapter = VoiceSuggestedProductsAdapter { product ->
            viewModel.onSuggestedProductClicked(product.productId)
        }
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvProducts.adapter = suggestedProductsAdapter
    }

    private fun setupBottomSheet() {
        // The sheet starts hidden but may be hidden. When collapsed it shows the peek height read
        // from resources.
        suggestionSheetBehavior = BottomSheetBehavior.from(binding.layoutProductSheet)
        suggestionSheetBehavior.peekHeight =
            resources.getDimensionPixelSize(R.dimen.fun_voice_bottom_sheet_peek)
        suggestionSheetBehavior.isHideable = true
        suggestionSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        suggestionSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the hidden state is reported back, so the view model learns when the user
                // swipes the sheet away. Collapsing and expanding stay local.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    viewModel.onSuggestionSheetVisibilityChanged(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }

    private fun setupButtons() {
        binding.buttonNewOrder.setOnClickListener {
            viewModel.onNewOrderClicked()
        }
        binding.includeCatalogButton.root.setOnClickListener {
            viewModel.onCatalogClicked()
        }
        binding.includeSubmitButton.root.setOnClickListener {
            viewModel.onSubmitClicked()
        }
        binding.buttonSkipSuggestion.setOnClickListener {
            viewModel.onSkipSuggestionClicked()
        }
        // Handles clicks that do not come from the touch handler's own performClick. The flag
        // makes the click that follows a completed hold a no-op.
        binding.buttonVoiceToggle.setOnClickListener {
            if (suppressNextMicClick) {
                suppressNextMicClick = false
            } else {
                viewModel.onMicrophoneAccessibilityClick()
            }
        }
        // The touch handler returns true for events it handles, which consumes them. The click for
        // a completed hold is fired by hand through performClick.
        binding.buttonVoiceToggle.setOnTouchListener { view, event ->
            handleMicrophoneTouch(view, event)
        }
    }

    private fun setupHiddenSettingsHotspot() {
        // Every hotspot click is fed to the detector, which decides when the sequence is complete.
        binding.viewHiddenSettingsHotspot.setOnClickListener {
            observeHiddenSettingsGesture()
        }
    }

    private fun collectUi() {
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
        // relaunches them when it returns, so views are touched only while started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect { render(it) } }
                launch { viewModel.effects.collect { renderEffect(it) } }
            }
        }
    }

    private fun render(state: VoiceUiState) {
        // A null statusEvent becomes an empty string before the state picks the primary text.
        binding.textStatus.text = state.resolvePrimaryStatusText(
            statusEventText = state.statusEvent?.toDisplayText(requireContext()).orEmpty(),
        )
        val secondaryText = state.resolveSecondaryText()
        binding.textPartial.text = secondaryText
        // Blank secondary text collapses the view with GONE, so it takes no space.
        binding.textPartial.visibility = if (secondaryText.isBlank()) View.GONE else View.VISIBLE

        binding.progressBar.visibility = if (state.isProgressVisible) View.VISIBLE else View.GONE
        binding.buttonVoiceToggle.isEnabled = state.isMicInteractionEnabled
        // While a draft is being saved, catalog and new-order are disabled. Submit follows
        // canSubmitOrder instead.
        binding.includeCatalogButton.root.isEnabled = !state.isSavingDraft
        binding.buttonNewOrder.isEnabled = !state.isSavingDraft
        val canSubmitOrder = state.canSubmitOrder
        binding.includeSubmitButton.root.isEnabled = canSubmitOrder
        renderCheckoutButton(canSubmitOrder)

        positionsAdapter.submitList(state.cartItems)

        // The cart alone picks the layout. Zero items shows the empty state and quick products.
        // One or more shows the new-order button and the order card.
        val showIdleEmptyState = state.cartItems.isEmpty()
        val showCartPreview = !showIdleEmptyState

        binding.buttonNewOrder.isVisible = showCartPreview
        binding.emptyStateContainer.isVisible = showIdleEmptyState
        binding.quickProductsContainer.isVisible = showIdleEmptyState
        binding.orderSheetCard.isVisible = showCartPreview

        binding.textPositionsCount.text = getString(R.string.fun_voice_total_label)
        binding.textTotal.text = formatVoicePrice(state.totalAmount)

        renderVoiceStatusCard(state)
        renderEmptyState(
            showIdleEmptyState,
            state.quickProducts,
        )
        renderSuggestionSheet(state)
    }

    /**
     * Quiet tone is used when any of the three predicates holds. It gives a transparent card, no
     * stroke, no border drawable and centered text. Otherwise the tone chooses the stroke color
     * and drawable; ACTIVE, for example, gives primary_light and bg_voice_status_active.
     */
    private fun renderVoiceStatusCard(state: VoiceUiState) {
        val idleHint = getString(R.string.fun_voice_hint)
        val statusCardTone = state.resolveStatusCardTone()
        val isCenteredIdleHint = shouldRenderCenteredIdleHint(
            state = state,
            idleHint = idleHint,
            statusCardTone = statusCardTone,
        )
        val isQuietStatusEvent = shouldRenderQuietStatusEvent(
            state = state,
            statusCardTone = statusCardTone,
        )
        val isQuietTransientStatus = shouldRenderQuietTransientStatus(
            state = state,
            statusCardTone = statusCardTone,
        )
        val renderQuietTone = isCenteredIdleHint || isQuietStatusEvent || isQuietTransientStatus

        val borderColorRes = when (statusCardTone) {
            VoiceStatusCardTone.NORMAL -> R.color.voice_order_outline
            VoiceStatusCardTone.ACTIVE -> R.color.voice_order_primary_light
            VoiceStatusCardTone.ERROR -> R.color.voice_order_error_stroke
        }
        val strokeColor = ContextCompat.getColor(requireContext(), borderColorRes)
        val borderBackground = when (statusCardTone) {
            // NORMAL has no border drawable, so only the card stroke outlines it.
            VoiceStatusCardTone.NORMAL -> null
            VoiceStatusCardTone.ACTIVE -> ContextCompat.getDrawable(requireContext(), R.drawable.bg_voice_status_active)
            VoiceStatusCardTone.ERROR -> ContextCompat.getDrawable(requireContext(), R.drawable.bg_voice_status_error)
        }
        val transparentColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)

        binding.statusCard.setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (renderQuietTone) {
                    android.R.color.transparent
                } else {
                    R.color.voice_order_surface
                },
            ),
        )
        binding.statusCard.strokeColor = if (renderQuietTone) transparentColor else strokeColor
        binding.statusCard.strokeWidth = if (renderQuietTone) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.voice_order_status_card_stroke_width)
        }
        // Quiet mode drops the tone drawable even when the tone is ACTIVE or ERROR.
        binding.layoutStatusContent.background = if (renderQuietTone) null else borderBackground
        binding.textStatus.gravity = if (renderQuietTone) Gravity.CENTER_HORIZONTAL else Gravity.START
        TextViewCompat.setTextAppearance(
            binding.textStatus,
            when {
                isCenteredIdleHint -> R.style.TextAppearance_VoiceOrder_IdleHint
                isQuietStatusEvent || isQuietTransientStatus -> R.style.TextAppearance_VoiceOrder_QuietStatus
                else -> R.style.TextAppearance_VoiceOrder_SectionTitle
            },
        )

        // The halo is fully opaque only for the ACTIVE tone. The mic button dims to 0.72 whenever
        // interaction is disabled.
        binding.viewMicHalo.alpha = if (statusCardTone == VoiceStatusCardTone.ACTIVE) 1f else 0.55f
        binding.buttonVoiceToggle.alpha = if (state.isMicInteractionEnabled) 1f else 0.72f
    }

    private fun renderCheckoutButton(canSubmitOrder: Boolean) {
        val context = requireContext()
        // Tint, text and icon colors are picked from canSubmitOrder, and the icon always matches
        // the text color.
        val backgroundColor = ContextCompat.getColor(
            context,
            if (canSubmitOrder) R.color.voice_order_primary else R.color.voice_order_surface_disabled,
        )
        val textColor = ContextCompat.getColor(
            context,
            if (canSubmitOrder) R.color.colorWhite else R.color.voice_order_text_disabled,
        )
        binding.includeSubmitButton.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding.includeSubmitButton.root.setTextColor(textColor)
        binding.includeSubmitButton.root.iconTint = ColorStateList.valueOf(textColor)
    }

    private fun renderSuggestionSheet(state: VoiceUiState) {
        // Only the first pending clause is shown. Any further pending clauses appear only as a
        // count in the subtitle.
        val activeClause = state.pendingClauses.firstOrNull()
        val isClarifying = activeClause != null
        val pendingId = activeClause?.pendingId
        // The quantity is clamped to at least 1. For example, 0 becomes 1 and uses the plain add
        // text, while 3 uses the quantity string filled with 3.
        val normalizedQuantity = state.suggestedProductQuantity.coerceAtLeast(1)
        val addButtonText = if (normalizedQuantity > 1) {
            getString(R.string.fun_voice_product_sheet_action_add_quantity, normalizedQuantity)
        } else {
            getString(R.string.fun_voice_product_sheet_action_add)
        }

        binding.textProductSheetTitle.text = getString(
            if (isClarifying) {
                R.string.fun_voice_product_sheet_clarify_title
            } else {
                R.string.fun_voice_product_sheet_title
            },
        )
        binding.textProductSheetSubtitle.text = buildSubtitle(
            state = state,
            activeClause = activeClause,
        )
        binding.buttonSkipSuggestion.isVisible = isClarifying
        suggestedProductsAdapter.submit(
            products = state.suggestedProducts,
            addButtonText = addButtonText,
        )

        // Both the visibility flag and a non-empty product list are needed. A visible flag with no
        // products still hides the sheet.
        val shouldShowSheet = state.isSuggestionSheetVisible && state.suggestedProducts.isNotEmpty()
        binding.layoutProductSheet.isVisible = shouldShowSheet
        if (shouldShowSheet) {
            // Expands only for a clarification whose id differs from the last one expanded. Later
            // renders with the same id keep a user's collapse, and a sheet that is hidden but
            // should show is raised to the collapsed peek.
            if (isClarifying && pendingId != null && pendingId != lastAutoExpandedPendingId) {
                suggestionSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                lastAutoExpandedPendingId = pendingId
            } else if (suggestionSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                suggestionSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            suggestionSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            // Clearing the id lets a later clarification with the same id auto-expand again.
            lastAutoExpandedPendingId = null
        }
    }

    /**
     * With no active clause the default subtitle is used. With three pending clauses, for example,
     * the heard text is followed by a new line and the count string with 3. With exactly one
     * clause, only the heard text is shown.
     */
    private fun buildSubtitle(
        state: VoiceUiState,
        activeClause: PendingClause?,
    ): String {
        if (activeClause == null) return getString(R.string.fun_voice_product_sheet_default_subtitle)
        val heardPart = getString(
            R.string.fun_voice_product_sheet_clarify_subtitle,
            activeClause.clauseText,
        )
        if (state.pendingClauses.size <= 1) return heardPart
        return heardPart + "\n" + getString(
            R.string.fun_voice_product_sheet_pending_count,
            state.pendingClauses.size,
        )
    }

    private fun renderEmptyState(
        showIdleEmptyState: Boolean,
        quickProducts: List<VoiceSuggestedProduct>,
    ) {
        // A non-empty cart leaves these views untouched, since render has already hidden their
        // containers.
        if (!showIdleEmptyState) return

        val primaryExampleProduct = quickProducts.getOrNull(0)?.name
        val secondaryExampleProduct = quickProducts.getOrNull(1)?.name
        // The example sentence needs two product names. With one quick product, the example is
        // hidden but the single product still shows in the list.
        binding.textEmptyExample.isVisible =
            primaryExampleProduct != null && secondaryExampleProduct != null
        if (primaryExampleProduct != null && secondaryExampleProduct != null) {
            binding.textEmptyExample.text = getString(
                R.string.fun_voice_empty_example_pattern,
                primaryExampleProduct,
                secondaryExampleProduct,
            )
        }

        binding.rvQuickProducts.isVisible = quickProducts.isNotEmpty()
        quickProductsAdapter.submit(quickProducts)
    }

    private fun renderEffect(effect: VoiceUiEffect) {
        when (effect) {
            // The catalog opens only when the host is a VoiceOrderActivity. Under any other host
            // the effect does nothing.
            VoiceUiEffect.OpenCatalog -> (activity as? VoiceOrderActivity)?.showCatalog()
            is VoiceUiEffect.ShowAcceptedDialog -> showAcceptedDialog(effect.queueNumber)
            is VoiceUiEffect.ShowToast -> LogHelper.postToastMessage(requireContext(), effect.message)
        }
    }

    private fun showAcceptedDialog(queueNumber: Int?) {
        // After state is saved, showing a dialog would throw, so the dialog is dropped instead.
        // The tag lookup stops a second copy from stacking on one already shown.
        if (childFragmentManager.isStateSaved) return
        val existingDialog = childFragmentManager.findFragmentByTag("VoiceOrderAcceptedDialog")
        if (existingDialog != null) return

        VoiceOrderAcceptedDialogFragment.newInstance(queueNumber)
            .show(childFragmentManager, "VoiceOrderAcceptedDialog")
    }

    /**
     * Returns false, so the event is not consumed, for a disabled view, a DOWN during an active
     * gesture, and any other event when no gesture is active. A drag outside the button cancels at
     * once, so the UP that follows is ignored.
     */
    private fun handleMicrophoneTouch(view: View, event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!view.isEnabled || micGestureActive) return false
                micGestureActive = true
                view.isPressed = true
                viewModel.onMicrophonePressed()
                true
            }

            MotionEvent.ACTION_UP -> {
                if (!micGestureActive) return false
                micGestureActive = false
                val isInside = isInside(event, view)
                view.isPressed = false
                if (isInside) {
                    // The flag is set before performClick, so the click listener sees it during
                    // that call, clears it and skips the accessibility path.
                    suppressNextMicClick = true
                    view.performClick()
                    viewModel.onMicrophoneReleased()
                } else {
                    viewModel.onMicrophoneCancelled()
                }
                true
            }

            MotionEvent.ACTION_MOVE -> {
                if (!micGestureActive) return false
                val isInside = isInside(event, view)
                // Pressed state follows the finger. Leaving the bounds ends the gesture and
                // cancels the recording, and moving back in does not restart it.
                view.isPressed = isInside
                if (!isInside) {
                    micGestureActive = false
                    viewModel.onMicrophoneCancelled()
                }
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                if (!micGestureActive) return false
                micGestureActive = false
                view.isPressed = false
                viewModel.onMicrophoneCancelled()
                true
            }

            else -> false
        }
    }

    private fun cancelActiveMicGesture() {
        // Only notifies the view model while a gesture is active. onStop followed by onDestroyView
        // therefore sends at most one cancel.
        if (!micGestureActive) return
        micGestureActive = false
        viewModel.onMicrophoneCancelled()
    }

    private fun observeHiddenSettingsGesture() {
        // elapsedRealtime is monotonic, so tap timing is not thrown off by changes to the wall
        // clock.
        val shouldOpenSettings = hiddenSettingsTapDetector.registerTap(SystemClock.elapsedRealtime())
        if (!shouldOpenSettings) return

        settingsLauncher.launch(Intent(requireContext(), VoiceSettingsActivity::class.java))
    }

    private fun restartVoiceOrderActivity() {
        // Does nothing if the fragment is no longer attached. Otherwise it starts a fresh
        // VoiceOrderActivity before finishing the current one.
        val currentActivity = activity ?: return
        VoiceOrderActivity.start(currentActivity)
        currentActivity.finish()
    }

    private fun isInside(event: MotionEvent, view: View): Boolean {
        // Event coordinates are relative to the view, and the edges count as inside. For a view
        // 120 wide, x of 120 is inside and x of -1 is outside.
        return event.x >= 0f &&
            event.y >= 0f &&
            event.x <= view.width.toFloat() &&
            event.y <= view.height.toFloat()
    }
}
