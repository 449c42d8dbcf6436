/*
 * Robolectric tests of the voice order screen, with StubServer as the restaurant server. Each test
 * starts the screen with start() and drives the microphone button through touch, speak and the
 * shadow SpeechRecognizer. The outcome is read from the status text, the status card's stroke
 * colour and the cart rows. It is also read from StubServer's lines, where an order line carries
 * the queue number before a colon and ends with the JSON that was sent.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.Manifest
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import ru.lorvabex.evotor.restaurant.databinding.FragmentVoiceOrderBinding
import ru.lorvabex.evotor.restaurant.databinding.ItemPositionBinding
import ru.lorvabex.evotor.restaurant.voice.R
import ru.lorvabex.evotor.restaurant.voice.setup.VoiceSetupPreferences
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VoiceOrderScreenTest {
    private lateinit var activity: VoiceOrderActivity
    private lateinit var binding: FragmentVoiceOrderBinding

    private fun start(address: String? = StubServer.address, waitForMenu: Boolean = true) {
        activity = launchVoiceOrder(address)
        // The first child of the content view is the root of the screen's layout, so binding it
        // gives the same views the screen uses.
        binding = FragmentVoiceOrderBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The quick products list fills only once the menu has arrived, so waiting on it means the
        // menu is loaded.
        if (waitForMenu) waitUntil("the menu") { binding.rvQuickProducts.adapter!!.itemCount > 0 }
    }

    private fun status() = binding.textStatus.text.toString()
    private fun strokeIs(color: Int) = binding.statusCard.strokeColor == ContextCompat.getColor(activity, color)
    private fun cart() = (0 until binding.rvPositions.childCount).map { ItemPositionBinding.bind(binding.rvPositions.getChildAt(it)) }
    /**
     * Name, count and line total joined by spaces, for example «Капучино 2 360.00 ₽».
     */
    private fun cartText() = cart().map { "${it.tvName.text} ${it.tvCount.text} ${it.tvTotal.text}" }
    /**
     * Finds the first row that has a direct TextView child with exactly this text; first throws if
     * no row has it.
     */
    private fun RecyclerView.row(text: String) = (0 until childCount).map { getChildAt(it) as ViewGroup }
        .first { row -> (0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text == text } }

    @Test
    fun start_loadsTheMenuAndAsksForTheMicrophone() {
        start()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals("Удерживайте микрофон и назовите заказ", status())
        assertEquals("Например: «два Капучино и Круассан»", binding.textEmptyExample.text.toString())
        assertFalse(binding.progressBar.isShown)
        assertFalse(binding.includeSubmitButton.root.isEnabled)
    }

    @Test
    fun missingAddressOrFailingServer_showsAnErrorStatus() {
        start(address = null, waitForMenu = false)
        settle()
        assertEquals("Сервер не задан: откройте настройки", status())
        assertTrue(strokeIs(R.color.voice_order_error_stroke))

        // The second start takes a port from StubServer.freePort(), where the menu request fails.
        // The test waits for the status rather than only settling, because the failure comes back
        // from the network.
        start(address = "127.0.0.1:${StubServer.freePort()}", waitForMenu = false)
        waitUntil("the error") { status().startsWith("Ошибка сервера:") }
        assertTrue(strokeIs(R.color.voice_order_error_stroke))
        assertFalse(binding.progressBar.isShown)
    }

    @Test
    fun microphone_listensWhileHeld_andAddsWhatWasSaid() {
        start()
        // Pressing down starts listening, so the status and the primary light stroke change before
        // any speech arrives.
        touch(binding.buttonVoiceToggle, MotionEvent.ACTION_DOWN)
        assertEquals("Слушаю…", status())
        assertTrue(strokeIs(R.color.voice_order_primary_light))
        // Partial results only fill textPartial; nothing reaches the cart until the final results
        // arrive.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(recognitionResults("два капучино"))
        settle()
        assertEquals("два капучино", binding.textPartial.text.toString())

        touch(binding.buttonVoiceToggle, MotionEvent.ACTION_UP)
        // Final results go through the parser: 2 × 180.00 = 360.00, plus 1 × 150.00, for a total
        // of 510.00.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(recognitionResults("два капучино и круассан"))
        settle()

        assertEquals(listOf("Капучино 2 360.00 ₽", "Круассан 1 150.00 ₽"), cartText())
        assertEquals("510.00 ₽", binding.textTotal.text.toString())
        assertEquals("Добавлено: 2 × Капучино, 1 × Круассан", status())
        assertFalse(binding.textPartial.isShown)
        assertTrue(binding.includeSubmitButton.root.isEnabled)
    }

    @Test
    fun cancelledFailedOrUnmatchedSpeech_addsNothing() {
        start()
        touch(binding.buttonVoiceToggle, MotionEvent.ACTION_DOWN)
        touch(binding.buttonVoiceToggle, MotionEvent.ACTION_CANCEL)
        assertEquals("Удерживайте микрофон и назовите заказ", status())

        // A click toggles listening as well: the first click starts it and the second stops it.
        binding.buttonVoiceToggle.performClick()
        assertEquals("Слушаю…", status())
        binding.buttonVoiceToggle.performClick()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        settle()
        assertEquals("Ошибка распознавания речи (7)", status())
        assertTrue(strokeIs(R.color.voice_order_error_stroke))

        // An empty result and a clause with no product each set their own status and add nothing.
        speak(binding.buttonVoiceToggle, "")
        assertEquals("Ничего не распознано, повторите", status())
        speak(binding.buttonVoiceToggle, "пицца")
        assertEquals("Не найдено: «пицца»", status())
        assertEquals(0, binding.rvPositions.adapter!!.itemCount)
    }

    @Test
    fun productSheet_addsThePickWithTheHeardQuantity_thenAsksTheNextClause_staysHiddenOnceSwiped_andSkipDropsAClause() {
        start()
        // Both clauses fit both teas, so the sheet opens on the first clause and counts it among
        // the 2 waiting.
        speak(binding.buttonVoiceToggle, "3 чая, чай")
        assertTrue(binding.layoutProductSheet.isShown)
        assertEquals("Уточните товар", binding.textProductSheetTitle.text.toString())
        assertEquals("Услышано: «3 чая»\nЖдут уточнения: 2", binding.textProductSheetSubtitle.text.toString())

        val add = binding.rvProducts.row("Чай зелёный").getChildAt(1) as TextView
        // A row's add button carries the heard quantity, 3 here.
        assertEquals("Добавить 3", add.text.toString())
        add.performClick()
        settle()
        // 3 × 90.00 = 270.00. The sheet then moves to the next clause, whose quantity of one
        // leaves the button without a number.
        assertEquals(listOf("Чай зелёный 3 270.00 ₽"), cartText())
        assertEquals("Услышано: «чай»", binding.textProductSheetSubtitle.text.toString())
        assertEquals("Добавить", (binding.rvProducts.row("Чай чёрный").getChildAt(1) as TextView).text.toString())

        // Setting the state acts as a swipe would; the hide settles asynchronously, hence the
        // wait.
        BottomSheetBehavior.from(binding.layoutProductSheet).state = BottomSheetBehavior.STATE_HIDDEN
        waitUntil("the sheet to hide") { !binding.layoutProductSheet.isShown }
        cart()[0].ivIncrease.performClick()
        settle()
        assertFalse(binding.layoutProductSheet.isShown)

        // «латте» is added at once. The swiped «чай» clause is still waiting, so the new «чай»
        // queues behind it and the count is 2.
        speak(binding.buttonVoiceToggle, "латте и чай")
        assertEquals("Услышано: «чай»\nЖдут уточнения: 2", binding.textProductSheetSubtitle.text.toString())
        // Skipping drops the current clause without adding anything; the second skip empties the
        // queue and hides the sheet.
        binding.buttonSkipSuggestion.performClick()
        settle()
        assertEquals("Услышано: «чай»", binding.textProductSheetSubtitle.text.toString())
        binding.buttonSkipSuggestion.performClick()
        settle()
        assertFalse(binding.layoutProductSheet.isShown)
        assertEquals(listOf("Чай зелёный 4 360.00 ₽", "Латте 1 200.00 ₽"), cartText())
    }

    @Test
    fun cart_changesQuantities_removesARowAtZero_andNewOrderEmptiesIt() {
        start()
        speak(binding.buttonVoiceToggle, "два капучино, сырник")
        // 3 × 180.00 = 540.00, and adding the 120.00 row gives the 660.00 total.
        cart()[0].ivIncrease.performClick()
        settle()
        assertEquals(listOf("Капучино 3 540.00 ₽", "Сырник 1 120.00 ₽"), cartText())
        assertEquals("660.00 ₽", binding.textTotal.text.toString())
        // Decreasing a quantity of one removes the row instead of showing zero.
        cart()[1].ivDecrease.performClick()
        settle()
        assertEquals(listOf("Капучино 3 540.00 ₽"), cartText())

        speak(binding.buttonVoiceToggle, "чай")
        binding.buttonNewOrder.performClick()
        settle()
        assertEquals(0, binding.rvPositions.adapter!!.itemCount)
        assertFalse(binding.layoutProductSheet.isShown)
        assertTrue(binding.emptyStateContainer.isShown)
    }

    @Test
    fun catalog_listsTheWholeMenu_andAPickGoesToTheCart() {
        start()
        binding.includeCatalogButton.root.performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val names = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        assertEquals(listOf("Капучино", "Круассан", "Чай чёрный", "Чай зелёный", "Латте", "Сырник"), names)
        dialog.listView.performItemClick(null, 4, 4L)
        settle()
        assertEquals(listOf("Латте 1 200.00 ₽"), cartText())
    }

    @Test
    fun submit_sendsTheCart_showsTheQueueNumber_andStartsAnEmptyCart() {
        start()
        speak(binding.buttonVoiceToggle, "два капучино и круассан")
        // Counting the order lines recorded before this submit lets the test pick out the one line
        // it adds.
        val ordersBefore = StubServer.lines.count { it.startsWith("order ") }
        binding.includeSubmitButton.root.performClick()
        waitUntil("the accepted dialog and the stand-in's order") {
            acceptedDialog() != null && StubServer.lines.count { it.startsWith("order ") } > ordersBefore
        }

        val order = StubServer.lines.filter { it.startsWith("order ") }.drop(ordersBefore).single()
        // No waiter is set, so userId is null; the items carry product ids and the heard
        // quantities.
        assertTrue(order, order.endsWith("""{"userId":null,"items":[{"productId":"1","quantity":2},{"productId":"2","quantity":1}]}"""))
        // The queue number is the text between «order » and the first colon.
        val queueNumber = order.removePrefix("order ").substringBefore(":")
        assertEquals("Заказ принят. Номер в очереди: $queueNumber", acceptedDialog())
        assertEquals(0, binding.rvPositions.adapter!!.itemCount)
    }

    @Test
    fun sending_disablesTheControls_andAFailedSubmitShowsTheReason_andKeepsTheCart() {
        start()
        speak(binding.buttonVoiceToggle, "круассан")
        // This server takes the order and answers nothing until the check is done, then drops it.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            server.soTimeout = 15_000
            // The system picked this socket's port. Saving it here sends the submit there, while
            // the menu stays the one loaded from StubServer, and soTimeout keeps accept from
            // waiting longer than 15 s.
            VoiceSetupPreferences(activity).serverAddress = "127.0.0.1:${server.localPort}"
            binding.includeSubmitButton.root.performClick()
            // While the connection is held open without an answer, the spinner shows and all four
            // controls stay disabled.
            server.accept().use {
                settle()
                assertTrue(binding.progressBar.isShown)
                assertEquals(
                    listOf(false, false, false, false),
                    listOf(binding.buttonVoiceToggle, binding.includeCatalogButton.root, binding.buttonNewOrder, binding.includeSubmitButton.root).map { it.isEnabled },
                )
            }
        }
        // Once use closes the socket, the submit fails: the toast gives the reason, the cart is
        // kept and submit is enabled again.
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast()?.startsWith("Заказ не отправлен:") == true }
        assertEquals(listOf("Круассан 1 150.00 ₽"), cartText())
        assertTrue(binding.includeSubmitButton.root.isEnabled)
        assertFalse(binding.progressBar.isShown)
    }

    /**
     * Looks up the dialog by tag in the child fragment manager of the activity's first fragment;
     * the result is null until that dialog exists.
     */
    private fun acceptedDialog(): String? {
        val fragment = activity.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag("VoiceOrderAcceptedDialog") as DialogFragment?
        return fragment?.dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
