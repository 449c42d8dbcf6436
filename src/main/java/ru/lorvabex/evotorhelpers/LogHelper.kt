package ru.lorvabex.evotorhelpers

import android.content.Context
import android.util.Log

/**
 * Logs errors and shows them to the user.
 */
object LogHelper {
    private const val TAG = "evotorhelpers"

    fun showException(context: Context, e: Exception) {
        Log.e(TAG, e.message, e)
        ru.lorvabex.helpers.LogHelper.postToastMessage(context, e.localizedMessage ?: e.toString())
    }
}
