package ru.lorvabex.evotor.restaurant.voice.ui

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import ru.lorvabex.evotor.restaurant.voice.setup.VoiceSetupPreferences
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The restaurant server stand-in of stubs/, run as its own process with the sample data, once for all tests. */
object StubServer {
    val lines = CopyOnWriteArrayList<String>()
    val address: String by lazy { start() }

    private fun start(): String {
        val port = freePort()
        val process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path, "stubs/RestaurantServerStub.java",
            port.toString(), "stubs/sample-data.tsv",
        ).redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        Thread { process.inputStream.bufferedReader().forEachLine { lines += it } }.apply { isDaemon = true }.start()
        val deadline = System.currentTimeMillis() + 60_000
        while (lines.none { it.startsWith("listening") }) {
            if (!process.isAlive || System.currentTimeMillis() > deadline) fail("stand-in did not start: $lines")
            Thread.sleep(50)
        }
        return "127.0.0.1:$port"
    }

    /** A port on which nothing listens. */
    fun freePort(): Int = ServerSocket(0).use { it.localPort }
}

/**
 * Launches the app by its launcher intent with the server address saved as the voice setup saves it.
 * lifecycle's AndroidViewModelFactory keeps the first Application in a static; each test has its own.
 */
fun launchVoiceOrder(address: String?): VoiceOrderActivity {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    val app = ApplicationProvider.getApplicationContext<Application>()
    VoiceSetupPreferences(app).serverAddress = address
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return Robolectric.buildActivity(VoiceOrderActivity::class.java, launch).setup().get()
}

/** Runs the main looper, frames included. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Runs the main looper until the condition holds, while background work (HTTP) goes on. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (true) {
        settle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what; stub: ${StubServer.lines}")
        Thread.sleep(20)
    }
}

fun touch(view: View, action: Int) {
    val event = MotionEvent.obtain(0, 0, action, view.width / 2f, view.height / 2f, 0)
    view.dispatchTouchEvent(event)
    event.recycle()
    settle()
}

fun recognitionResults(text: String) = Bundle().apply {
    putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
}

/** Holds the microphone, says the phrase through the recognizer shadow, and lets go. */
fun speak(microphone: View, phrase: String) {
    touch(microphone, MotionEvent.ACTION_DOWN)
    touch(microphone, MotionEvent.ACTION_UP)
    shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(recognitionResults(phrase))
    settle()
}
