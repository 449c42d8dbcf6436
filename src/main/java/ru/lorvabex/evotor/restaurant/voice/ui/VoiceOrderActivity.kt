/*
 * Hosts the voice screen and sets it up on first creation. It asks for microphone permission when
 * it is missing and shows the menu as a pick-list whose choice goes to the ViewModel. The
 * ViewModel comes from viewModels(), so it survives configuration changes along with the cart.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ru.lorvabex.evotor.restaurant.voice.R
import ru.lorvabex.evotor.restaurant.voice.presentation.VoiceSessionViewModel

/** The program's start: hosts the voice-order screen and its catalog. */
class VoiceOrderActivity : AppCompatActivity() {
    /**
     * Created on first access and kept across recreation.
     */
    private val viewModel: VoiceSessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager restores the fragment by itself, so it is added
        // only on a fresh start; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, VoiceOrderFragment()).commit()
        }
        // Asked at each onCreate until the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
        }
    }

    /** The whole menu as a list; a pick goes into the cart. */
    fun showCatalog() {
        // Taken once as a snapshot, so which indexes the same list the names came from; before the
        // menu loads, this list is empty.
        val products = viewModel.catalogProducts
        AlertDialog.Builder(this)
            .setTitle(R.string.fun_voice_catalog_title)
            .setItems(products.map { it.name }.toTypedArray()) { _, which ->
                viewModel.onSuggestedProductClicked(products[which].productId)
            }
            .show()
    }

    companion object {
        /**
         * Request code for the permission request.
         */
        private const val REQUEST_RECORD_AUDIO = 1

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, VoiceOrderActivity::class.java))
        }
    }
}
