/*
 * Inflates every listed view binding by reflection through its static inflate method. It checks
 * that each public field, apart from a few optional names, holds a view that the binding's root
 * finds by id. Included layouts that are bindings themselves are checked the same way and counted.
 */
package ru.lorvabex.evotor.restaurant.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorvabex.evotor.restaurant.R

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val bindings = listOf(
        "ActivityActivation", "ActivityArrangementTables", "ActivityAuthorization", "ActivityPayment", "ActivityScanMark",
        "ActivityTruncateDatabase", "ActivityVoiceSetup", "DialogActivationContent", "DialogDiscountEdit",
        "DialogModificatorEdit", "DialogPositionEdit", "DialogReceiptDiscountEdit", "ExternalOrderHeader",
        "FragmentAdvancedSettings", "FragmentCatalogsSettings", "FragmentGeneralSettings", "FragmentModificators",
        "FragmentOrderPositions", "FragmentOrders", "FragmentPositionActions", "FragmentPrintingSettings", "FragmentSettings",
        "ItemAction", "ItemOrder", "ItemPosition", "ItemProductItem", "FragmentVoiceOrder",
    )
    /**
     * Fields with these names are skipped in every binding, so they may be null anywhere.
     */
    private val optionalFields = setOf("fabAdd", "ivOpenMenu", "view2")

    @Test
    fun everyBindingInflatesItsLayoutWithEveryRequiredView() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // A parent passed with attachToParent false gives the root its layout params without
        // adding it to that parent.
        val inflate = { name: String ->
            Class.forName("ru.lorvabex.evotor.restaurant.databinding.${name}Binding")
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
        }
        var nested = 0
        for (name in bindings) {
            val binding = inflate(name)
            nested += checkFields(name, binding, binding.root)
        }
        // Fixing the list size keeps the nested total tied to exactly these 27 layouts.
        assertEquals(27, bindings.size)
        // The five missing nested bindings, the external order header and the voice screen's two buttons.
        assertEquals(8, nested)
    }

    /** Every required field is a view of the inflated tree; a nested binding's root is too, and so are its fields. */
    private fun checkFields(name: String, binding: ViewBinding, root: View): Int {
        var nested = 0
        for (field in binding.javaClass.fields.filter { it.name !in optionalFields }) {
            val value = field.get(binding)
            assertNotNull("$name.${field.name}", value)
            // A nested binding adds one plus its own nested count. Its views are looked up in the
            // outer root, because an included layout is part of that tree.
            val view = if (value is ViewBinding) value.root.also { nested += 1 + checkFields(name, value, root) } else value as View
            // findViewById returns the first view with the id, so the sameness check also fails
            // when an earlier view shares that id.
            assertSame("$name.${field.name}", view, root.findViewById(view.id))
        }
        return nested
    }
}
