/*
 * Stores the voice setup in a private SharedPreferences file named voice_setup. Each property
 * reads its key on every get and writes with apply, so changes are seen at once in this process
 * while the disk write happens in the background.
 */
package ru.lorvabex.evotor.restaurant.voice.setup

import android.content.Context

/** What the voice setup saves: the restaurant server's address and the user orders go under. */
class VoiceSetupPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("voice_setup", Context.MODE_PRIVATE)

    /**
     * Null until an address has been saved; putting null removes the key.
     */
    var serverAddress: String?
        get() = preferences.getString(KEY_SERVER_ADDRESS, null)
        set(value) = preferences.edit().putString(KEY_SERVER_ADDRESS, value).apply()

    var userId: String?
        get() = preferences.getString(KEY_USER_ID, null)
        set(value) = preferences.edit().putString(KEY_USER_ID, value).apply()

    /**
     * Kept only so the settings can show which user was picked.
     */
    var userName: String?
        get() = preferences.getString(KEY_USER_NAME, null)
        set(value) = preferences.edit().putString(KEY_USER_NAME, value).apply()

    private companion object {
        const val KEY_SERVER_ADDRESS = "server_address"
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_NAME = "user_name"
    }
}
