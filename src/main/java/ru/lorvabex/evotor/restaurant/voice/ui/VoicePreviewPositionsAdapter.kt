/*
 * Shows the cart rows, replacing the whole list on submit and rebinding every row. Each row
 * reports its − and + clicks to the Listener by productId; no quantity is changed here.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorvabex.evotor.restaurant.databinding.ItemPositionBinding
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceCartItem

/** The cart rows: name, quantity with − and +, and the line total. */
class VoicePreviewPositionsAdapter(private val listener: Listener) :
    RecyclerView.Adapter<VoicePreviewPositionsAdapter.Holder>() {

    interface Listener {
        fun onIncreaseClicked(productId: String)
        fun onDecreaseClicked(productId: String)
    }

    /**
     * The list currently shown; it is replaced as a whole rather than edited.
     */
    private var items: List<VoiceCartItem> = emptyList()

    fun submitList(cartItems: List<VoiceCartItem>) {
        // Data-class equality lets an unchanged cart skip the full rebind.
        if (cartItems == items) return
        items = cartItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvName.text = item.name
            // tvStatus shows the unit price, and tvTotal the price times quantity.
            tvStatus.text = formatVoicePrice(item.price)
            tvCount.text = item.quantity.toString()
            tvTotal.text = formatVoicePrice(item.lineTotal)
            // Listeners are set again on every bind, so a recycled row reports the product it now
            // shows.
            ivIncrease.setOnClickListener { listener.onIncreaseClicked(item.productId) }
            ivDecrease.setOnClickListener { listener.onDecreaseClicked(item.productId) }
        }
    }

    override fun getItemCount() = items.size

    class Holder(val binding: ItemPositionBinding) : RecyclerView.ViewHolder(binding.root)
}
