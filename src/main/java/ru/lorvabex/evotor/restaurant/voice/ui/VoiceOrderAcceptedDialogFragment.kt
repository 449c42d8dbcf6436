/*
 * Builds the order-accepted message from the fragment arguments, so the dialog can be rebuilt when
 * the fragment is restored.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.lorvabex.evotor.restaurant.voice.R

/** Tells that the server accepted the order, with its queue number when the server gave one. */
class VoiceOrderAcceptedDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // containsKey separates "no number" from a number, since a Bundle cannot hold a null Int.
        val message = if (arguments.containsKey(ARG_QUEUE_NUMBER)) {
            getString(R.string.fun_voice_order_accepted_queue, arguments.getInt(ARG_QUEUE_NUMBER))
        } else {
            getString(R.string.fun_voice_order_accepted)
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val ARG_QUEUE_NUMBER = "queue_number"

        /**
         * Leaves the key out entirely for a null number, which is the case onCreateDialog checks
         * for.
         */
        fun newInstance(queueNumber: Int?) = VoiceOrderAcceptedDialogFragment().apply {
            arguments = Bundle().apply { if (queueNumber != null) putInt(ARG_QUEUE_NUMBER, queueNumber) }
        }
    }
}
