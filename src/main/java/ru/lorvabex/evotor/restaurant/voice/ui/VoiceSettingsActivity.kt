/*
 * Lets the user set the server address and pick the user that orders go under, storing both in
 * VoiceSetupPreferences. Users are loaded from the server at start, on swipe-to-refresh and after
 * a new address is saved. Picking a user saves it and finishes with RESULT_OK. Loading and errors
 * show through the loading layout and a toast.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorvabex.evotor.restaurant.databinding.ActivityVoiceSetupBinding
import ru.lorvabex.evotor.restaurant.voice.R
import ru.lorvabex.evotor.restaurant.voice.data.RestaurantServerClient
import ru.lorvabex.evotor.restaurant.voice.data.RestaurantUser
import ru.lorvabex.evotor.restaurant.voice.setup.VoiceSetupPreferences
import ru.lorvabex.helpers.LogHelper

/**
 * The voice setup, opened from the hidden hotspot: the restaurant server's address and the user
 * orders go under. Picking a user ends it with RESULT_OK.
 */
class VoiceSettingsActivity : AppCompatActivity() {
    /**
     * Both lateinit fields are assigned at the start of onCreate, before any view can call into
     * them.
     */
    private lateinit var binding: ActivityVoiceSetupBinding
    private lateinit var preferences: VoiceSetupPreferences
    /**
     * The lambda only runs on a row click, after onCreate has set preferences. Picking a user
     * stores the id and name, then closes with RESULT_OK.
     */
    private val usersAdapter = UsersAdapter { user ->
        preferences.userId = user.id
        preferences.userName = user.name
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, because renderDescription and loadUsers read it.
        preferences = VoiceSetupPreferences(this)
        binding = ActivityVoiceSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = usersAdapter
        // A pull reloads the users; loadUsers stops the refresh spinner when it is done.
        binding.swipeRefresh.setOnRefreshListener { loadUsers() }
        binding.buttonChangeServer.setOnClickListener { askServerAddress() }
        renderDescription()
        // Loads at once, without waiting for a pull.
        loadUsers()
    }

    /**
     * Shows a placeholder for an address or user that has not been set.
     */
    private fun renderDescription() {
        val notSet = getString(R.string.fun_voice_setup_not_set)
        binding.textDescription.text = getString(
            R.string.fun_voice_setup_description,
            preferences.serverAddress ?: notSet,
            preferences.userName ?: notSet,
        )
    }

    private fun askServerAddress() {
        // Pre-filled with the saved address, so it can be edited in place.
        val field = EditText(this).apply { setText(preferences.serverAddress) }
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.fun_voice_setup_server_title)
            .setView(field)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // Set here rather than through the builder so that an empty address keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // The input is trimmed, so spaces alone count as empty.
            val address = field.text.toString().trim()
            if (address.isEmpty()) {
                LogHelper.postToastMessage(this, getString(R.string.fun_voice_setup_server_empty))
                return@setOnClickListener
            }
            // Saved before the reload so that loadUsers reads the new address.
            preferences.serverAddress = address
            dialog.dismiss()
            renderDescription()
            loadUsers()
        }
    }

    /** An unreachable server shows its error and leaves the list as it was. */
    private fun loadUsers() {
        // With no address there is nothing to load; the spinner is stopped, since a pull may have
        // started it.
        val address = preferences.serverAddress
        if (address == null) {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        binding.layoutLoading.isVisible = true
        lifecycleScope.launch {
            try {
                // The network call runs on IO and the adapter is updated back on the main thread;
                // the scope is lifecycleScope, so it stops with the activity.
                usersAdapter.submit(withContext(Dispatchers.IO) { RestaurantServerClient(address).loadUsers() })
            } catch (e: Exception) {
                // On failure the list is not touched; the error is logged and shown as a toast.
                ru.lorvabex.evotorhelpers.LogHelper.showException(this@VoiceSettingsActivity, e)
            } finally {
                // Runs on success and failure alike, so both progress indicators always stop.
                binding.layoutLoading.isVisible = false
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * The server's users, one text row each; a row click passes its user to onClick.
     */
    private class UsersAdapter(private val onClick: (RestaurantUser) -> Unit) : RecyclerView.Adapter<UsersAdapter.Holder>() {
        private var users: List<RestaurantUser> = emptyList()

        /**
         * No equality check here, so every load rebinds all rows.
         */
        fun submit(users: List<RestaurantUser>) {
            this.users = users
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView,
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            holder.text.text = user.name
            holder.text.setOnClickListener { onClick(user) }
        }

        override fun getItemCount() = users.size

        class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
