package ru.lorvabex.evotor.restaurant.voice.ui

import android.Manifest
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import ru.lorvabex.evotor.restaurant.databinding.FragmentVoiceOrderBinding
import ru.lorvabex.evotor.restaurant.voice.setup.VoiceSetupPreferences
import android.app.Application

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VoiceOrderScreenTest {
    private lateinit var activity: VoiceOrderActivity
    private lateinit var binding: FragmentVoiceOrderBinding

    private fun start(address: String? = StubServer.address) {
        VoiceSetupPreferences(ApplicationProvider.getApplicationContext<Application>()).serverAddress = address
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(VoiceOrderActivity::class.java, launch).setup().get()
        binding = FragmentVoiceOrderBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun start_loadsTheMenuAndAsksForTheMicrophone() {
        start()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        waitUntil("quick products") { binding.rvQuickProducts.adapter!!.itemCount > 0 }
        assertEquals("Удерживайте микрофон и назовите заказ", binding.textStatus.text.toString())
    }

    @Test
    fun spokenPhrase_fillsTheCartAndAsksAboutTheRest() {
        start()
        waitUntil("menu") { binding.rvQuickProducts.adapter!!.itemCount > 0 }
        touch(binding.buttonVoiceToggle, MotionEvent.ACTION_DOWN)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(recognitionResults("два капучино"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("два капучино", binding.textPartial.text.toString())
        touch(binding.buttonVoiceToggle, MotionEvent.ACTION_UP)
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(recognitionResults("два капучино и круассан, 3 чая"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.rvPositions.adapter!!.itemCount)
        assertEquals("510.00 ₽", binding.textTotal.text.toString())
        assertTrue(binding.layoutProductSheet.isShown)
        assertEquals("Уточните товар", binding.textProductSheetTitle.text.toString())
    }
}
