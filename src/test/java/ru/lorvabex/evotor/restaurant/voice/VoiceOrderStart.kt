package ru.lorvabex.evotor.restaurant.voice

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.lorvabex.evotor.restaurant.voice.ui.launchVoiceOrder
import ru.lorvabex.evotor.restaurant.voice.ui.waitUntil
import java.io.File

/**
 * The program's start in its host (Robolectric stands in for the terminal's Android): saves the
 * server address as the voice setup does, launches the app by its launcher intent, waits for the
 * menu and saves a PNG of the screen. Not part of the test suite; the README shows how to run it:
 * -Dvoice.server=HOST:PORT of the restaurant server, -Dvoice.screenshot=FILE (target/voice-order.png).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceOrderStart {
    @Test
    fun start() {
        val activity = launchVoiceOrder(System.getProperty("voice.server", "127.0.0.1:8765"))
        waitUntil("the menu") { !activity.findViewById<View>(R.id.progressBar).isShown }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File(System.getProperty("voice.screenshot", "target/voice-order.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("VoiceOrderActivity started; screenshot: ${file.absolutePath}")
    }
}
