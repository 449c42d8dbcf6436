/*
 * Shows a long toast from any thread: it is posted to the main looper and holds only the
 * application context, not the caller's.
 */
package ru.lorvabex.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows messages to the user from any thread.
 */
object LogHelper {
    fun postToastMessage(context: Context, message: String) {
        val appContext = context.applicationContext
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
        }
    }
}
