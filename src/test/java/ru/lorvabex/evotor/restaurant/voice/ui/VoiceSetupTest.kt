/*
 * Robolectric tests of the hidden setup flow. Five quick taps on the voice screen's hotspot start
 * VoiceSettingsActivity for a result, where the server address is entered in a dialog and the
 * waiters load from StubServer. Picking a waiter finishes with RESULT_OK. On that result the voice
 * screen starts a fresh copy of itself and finishes, and the copy's next order carries the picked
 * user's id.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.lorvabex.evotor.restaurant.databinding.ActivityVoiceSetupBinding
import ru.lorvabex.evotor.restaurant.voice.R
import ru.lorvabex.evotor.restaurant.voice.setup.VoiceSetupPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VoiceSetupTest {
    /** The voice screen, past its request for the microphone. */
    private fun launchScreen() = launchVoiceOrder(null).also { shadowOf(it).nextStartedActivity }

    private fun openSetup(intent: Intent): Pair<VoiceSettingsActivity, ActivityVoiceSetupBinding> {
        // setup() runs the activity through create, start and resume, so its views exist before
        // they are bound.
        val settings = Robolectric.buildActivity(VoiceSettingsActivity::class.java, intent).setup().get()
        return settings to ActivityVoiceSetupBinding.bind(settings.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** Types the address into the dialog of buttonChangeServer and confirms it. */
    private fun enterServerAddress(binding: ActivityVoiceSetupBinding, address: String): AlertDialog {
        binding.buttonChangeServer.performClick()
        // The dialog's custom frame holds the address field as its first child.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.findViewById<FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText).setText(address)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        return dialog
    }

    @Test
    fun fiveQuickTaps_openTheSetup_whosePickedUserRestartsTheScreen_andTakesTheNextOrder() {
        val screen = launchScreen()
        val hotspot = screen.findViewById<View>(R.id.viewHiddenSettingsHotspot)
        repeat(4) { hotspot.performClick() }
        // peek leaves the queue of started activities untouched, so nothing is consumed before the
        // fifth tap.
        assertNull(shadowOf(screen).peekNextStartedActivity())
        hotspot.performClick()
        // Taken from the started-for-result queue so that receiveResult below can match this
        // intent.
        val setupIntent = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(VoiceSettingsActivity::class.java.name, setupIntent.component!!.className)

        val (settings, binding) = openSetup(setupIntent)
        enterServerAddress(binding, StubServer.address)
        // Two rows appear once the users load; the second is the waiter picked below.
        waitUntil("the users") { binding.recyclerView.childCount == 2 }
        assertEquals("Сервер: ${StubServer.address}\nОфициант: не задан", binding.textDescription.text.toString())
        val user = binding.recyclerView.getChildAt(1) as TextView
        assertEquals("Борис Петров", user.text.toString())
        user.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertTrue(settings.isFinishing)

        shadowOf(screen).receiveResult(setupIntent, Activity.RESULT_OK, null)
        val restartIntent = shadowOf(screen).nextStartedActivity
        assertEquals(VoiceOrderActivity::class.java.name, restartIntent.component!!.className)
        assertTrue(screen.isFinishing)

        // The restarted screen is built from the restart intent, and its order shows it uses the
        // saved address and the picked user.
        val restarted = Robolectric.buildActivity(VoiceOrderActivity::class.java, restartIntent).setup().get()
        waitUntil("the menu") { !restarted.findViewById<View>(R.id.progressBar).isShown }
        speak(restarted.findViewById(R.id.buttonVoiceToggle), "сырник")
        val ordersBefore = StubServer.lines.count { it.startsWith("order ") }
        restarted.findViewById<View>(R.id.includeSubmitButton).performClick()
        waitUntil("the order") { StubServer.lines.count { it.startsWith("order ") } > ordersBefore }
        // userId "2" is the waiter picked above, and product "6" is the one «сырник» matched.
        assertTrue(StubServer.lines.last { it.startsWith("order ") }.endsWith("""{"userId":"2","items":[{"productId":"6","quantity":1}]}"""))
    }

    @Test
    fun slowTaps_doNotOpenTheSetup() {
        val screen = launchScreen()
        repeat(5) {
            screen.findViewById<View>(R.id.viewHiddenSettingsHotspot).performClick()
            // Each tap comes 1500 ms of looper time after the one before it, more than the 1100 ms
            // gap that already breaks a run in the detector test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        }
        assertNull(shadowOf(screen).peekNextStartedActivity())
    }

    @Test
    fun emptyAddressIsRefused_andAnUnreachableServerShowsItsError_andKeepsTheList() {
        val preferences = VoiceSetupPreferences(ApplicationProvider.getApplicationContext())
        // The address is stored before the setup opens, so the users load without the dialog.
        preferences.serverAddress = StubServer.address
        val (_, binding) = openSetup(Intent())
        waitUntil("the users") { binding.recyclerView.childCount == 2 }

        // An address of only spaces counts as empty: a toast shows, the dialog stays open and the
        // stored address is unchanged.
        val dialog = enterServerAddress(binding, "  ")
        assertEquals("Введите адрес сервера", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(StubServer.address, preferences.serverAddress)
        dialog.dismiss()

        enterServerAddress(binding, "127.0.0.1:${StubServer.freePort()}")
        // The wait is on the toast changing away from the earlier warning, because the error comes
        // back later from the network.
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() != "Введите адрес сервера" }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"))
        assertEquals(2, binding.recyclerView.childCount)
        assertFalse(binding.layoutLoading.isShown)
    }
}
