/*
 * Shows the quick products as a list of buttons. The list is replaced as a whole, and each button
 * passes its product to onClick.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.lorvabex.evotor.restaurant.voice.R
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceSuggestedProduct

/** The quick products shown while the cart is empty, one button each. */
class VoiceQuickProductsAdapter(private val onClick: (VoiceSuggestedProduct) -> Unit) :
    RecyclerView.Adapter<VoiceQuickProductsAdapter.Holder>() {

    private var products: List<VoiceSuggestedProduct> = emptyList()

    /**
     * An equal list skips the rebind.
     */
    fun submit(products: List<VoiceSuggestedProduct>) {
        if (products == this.products) return
        this.products = products
        notifyDataSetChanged()
    }

    /**
     * The cast requires the root of item_voice_quick_product to be a Button.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_voice_quick_product, parent, false) as Button,
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.button.text = product.name
        // Set again on each bind so a recycled button reports its current product.
        holder.button.setOnClickListener { onClick(product) }
    }

    override fun getItemCount() = products.size

    class Holder(val button: Button) : RecyclerView.ViewHolder(button)
}
