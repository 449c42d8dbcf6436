/*
 * Shows the product sheet's rows, with the same add-button text on every row. The list is replaced
 * as a whole on submit, and each button passes its product to onClick.
 */
package ru.lorvabex.evotor.restaurant.voice.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lorvabex.evotor.restaurant.voice.R
import ru.lorvabex.evotor.restaurant.voice.presentation.model.VoiceSuggestedProduct

/** The product sheet's rows: a product name and its add button. */
class VoiceSuggestedProductsAdapter(private val onClick: (VoiceSuggestedProduct) -> Unit) :
    RecyclerView.Adapter<VoiceSuggestedProductsAdapter.Holder>() {

    private var products: List<VoiceSuggestedProduct> = emptyList()
    /**
     * Kept so the button text can change without a new product list.
     */
    private var addButtonText = ""

    fun submit(products: List<VoiceSuggestedProduct>, addButtonText: String) {
        // Both values are compared, so a text-only change still rebinds the rows.
        if (products == this.products && addButtonText == this.addButtonText) return
        this.products = products
        this.addButtonText = addButtonText
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_voice_suggested_product, parent, false),
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.name.text = product.name
        // Every row shares the same button text.
        holder.addButton.text = addButtonText
        holder.addButton.setOnClickListener { onClick(product) }
    }

    override fun getItemCount() = products.size

    /**
     * Looks up the views once per holder; the layout must contain textProductName and
     * buttonAddProduct.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.textProductName)
        val addButton: Button = view.findViewById(R.id.buttonAddProduct)
    }
}
