/*
 * Robolectric tests of ActionsAdapter against a real database. Rows go straight into the actions
 * table through ActionsDBHelper, and adapter.load(from, to, flag) reads a time range. rows() lays
 * the RecyclerView out so that each visible row can be read through ItemActionBinding. Every test
 * starts from a reset helper singleton, so no rows carry over from one test to the next.
 */
package ru.lorvabex.evotor.restaurant.adapters

import android.content.ContentValues
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ru.lorvabex.evotor.restaurant.R
import ru.lorvabex.evotor.restaurant.data.Action
import ru.lorvabex.evotor.restaurant.data.ActionsDBHelper
import ru.lorvabex.evotor.restaurant.databinding.ItemActionBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ActionsAdapterTest {
    // Lazy: the test's application exists only once the test runs.
    private val context by lazy { ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme) }
    /**
     * Collects each item the adapter hands to its click callback; one tap must leave exactly one
     * entry.
     */
    private val clicked = mutableListOf<Any>()
    private val adapter by lazy { ActionsAdapter(context) { clicked += it } }
    private val list by lazy {
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside apply a bare adapter is the
            // RecyclerView's own property, which would be assigned to itself.
            adapter = this@ActionsAdapterTest.adapter
        }
    }
    private val format = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    private fun date(text: String): Date = format.parse(text)!!

    /**
     * The reflected name must match the helper's static field; if that field is renamed,
     * getDeclaredField throws and every test here fails before it runs.
     */
    @Before
    fun freshDatabase() {
        // The helper is an app-wide singleton; each test has a new app and so a new database.
        ActionsDBHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Writes one row with the column names and encodings the adapter reads back: the date as epoch
     * milliseconds and the type as its enum name.
     */
    private fun insert(date: Date, type: Action.Type, order: Int = 12, user: String = "Анна", value: String = "Капучино") {
        ActionsDBHelper.getInstance(context).writableDatabase.insert("actions", null, ContentValues().apply {
            put("date", date.time)
            put("type", type.name)
            put("order_number", order)
            put("user_name", user)
            put("value", value)
        })
    }

    /**
     * A RecyclerView creates children only when it is measured and laid out, and only rows that
     * fit in the exact 1080 by 4000 pixel frame become children, so a longer list would lose its
     * tail here.
     */
    private fun rows(): List<ItemActionBinding> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { ItemActionBinding.bind(list.getChildAt(it)) }
    }

    @Test
    fun load_showsTheRangeWithIconsAndTexts_andTapHandsOverTheAction() {
        val icons = mapOf(
            Action.Type.addPosition to R.drawable.position_add, Action.Type.deletePosition to R.drawable.position_remove,
            Action.Type.checkPrinted to R.drawable.receipt_printed, Action.Type.paid to R.drawable.ic_payment,
            Action.Type.cancelCheck to R.drawable.cancel_check, Action.Type.cancelPaid to R.drawable.cancel_paid,
            Action.Type.cancelOrder to R.drawable.cancel,
        )
        // This row, a minute before the range, and the one at the next midnight both lie outside
        // it, so only the seven middle rows show.
        insert(date("04.03.2026 23:59"), Action.Type.paid, order = 1)
        // For indexes 0 to 6 the text gives hours 10:00 to 16:00 and order numbers 20 to 26, so
        // the time order matches the map's order.
        icons.keys.forEachIndexed { i, type -> insert(date("05.03.2026 1$i:00"), type, order = 20 + i) }
        insert(date("06.03.2026 00:00"), Action.Type.paid, order = 2)

        adapter.load(date("05.03.2026 00:00"), date("05.03.2026 23:59"), false)

        val rows = rows()
        assertEquals(7, rows.size)
        // Rows come oldest first, so row i holds the i-th type of the map and must show that
        // type's drawable.
        icons.values.forEachIndexed { i, icon -> assertEquals(icon, shadowOf(rows[i].ivIcon.drawable).createdFromResId) }
        with(rows[0]) {
            assertEquals("Заказ №20", tvOrderNumber.text.toString())
            assertEquals("Официант: Анна", tvUserName.text.toString())
            // The date stands alone because it is neither today nor yesterday.
            assertEquals("05.03.2026", tvDate.text.toString())
            assertEquals("Добавлена позиция", tvAction.text.toString())
            assertEquals("Значение: Капучино", tvValue.text.toString())
        }
        assertEquals("Отмена заказа", rows[6].tvAction.text.toString())

        // The fourth row was inserted with order 20 + 3 = 23, and the tap must hand over that
        // Action.
        rows[3].root.performClick()
        assertEquals(23, (clicked.single() as Action).orderNumber)
    }

    @Test
    fun range_includesItsBounds_andOnlyTypeKeepsTheTakeBackTypes() {
        Action.Type.values().forEachIndexed { i, type -> insert(date("05.03.2026 1$i:00"), type, order = 20 + i) }

        // Both bounds equal the times of the first and seventh rows exactly, so all seven orders,
        // 20 to 26, show only if the range includes its ends.
        adapter.load(date("05.03.2026 10:00"), date("05.03.2026 16:00"), false)
        assertEquals((20..26).map { "Заказ №$it" }, rows().map { it.tvOrderNumber.text.toString() })

        // With the flag true, only the four take-back types remain, still in time order.
        adapter.load(date("05.03.2026 10:00"), date("05.03.2026 16:00"), true)
        assertEquals(
            listOf("Удалена позиция", "Отмена чека", "Отмена оплаты", "Отмена заказа"),
            rows().map { it.tvAction.text.toString() },
        )
    }

    @Test
    fun dateTap_switchesEveryRow_andSortDirectionPutsTheNewestFirst() {
        val now = Date()
        val yesterday = Date(now.time - 24 * 3600 * 1000L)
        insert(date("05.03.2026 10:00"), Action.Type.paid, order = 1)
        insert(yesterday, Action.Type.paid, order = 2)
        insert(now, Action.Type.paid, order = 3)
        // The end lies one second after now, so the newest row falls inside the range.
        adapter.load(date("01.01.2026 00:00"), Date(now.time + 1000), false)
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        assertEquals(
            listOf("05.03.2026", "Вчера, " + time.format(yesterday), "Сегодня, " + time.format(now)),
            rows().map { it.tvDate.text.toString() },
        )

        rows()[0].tvDate.performClick()
        assertEquals(listOf("05.03.2026 10:00", format.format(yesterday), format.format(now)), rows().map { it.tvDate.text.toString() })

        // One call puts the newest first; a second call restores oldest first.
        adapter.changeSortDirection()
        assertEquals(listOf("Заказ №3", "Заказ №2", "Заказ №1"), rows().map { it.tvOrderNumber.text.toString() })
        adapter.changeSortDirection()
        assertEquals(listOf("Заказ №1", "Заказ №2", "Заказ №3"), rows().map { it.tvOrderNumber.text.toString() })
    }

    @Test
    fun sortDirection_keepsActionsOfTheSameTimeInTheirOrder() {
        val same = date("05.03.2026 10:00")
        adapter.setData(listOf(
            Action(same, Action.Type.addPosition, 1, "Анна", "Капучино"),
            Action(same, Action.Type.addPosition, 2, "Анна", "Латте"),
            Action(date("05.03.2026 11:00"), Action.Type.paid, 3, "Анна", "300"),
        ))

        // Newest first gives order 3 and then orders 1 and 2 in their given order. Equal times are
        // not reversed, so the adapter sorts by time rather than reversing the list.
        adapter.changeSortDirection()
        assertEquals(listOf("Заказ №3", "Заказ №1", "Заказ №2"), rows().map { it.tvOrderNumber.text.toString() })
        adapter.changeSortDirection()
        assertEquals(listOf("Заказ №1", "Заказ №2", "Заказ №3"), rows().map { it.tvOrderNumber.text.toString() })
    }

    @Test
    fun failingQuery_leavesTheListEmptyAndShowsTheError() {
        insert(date("05.03.2026 10:00"), Action.Type.paid)
        adapter.load(date("05.03.2026 00:00"), date("05.03.2026 23:59"), false)
        assertEquals(1, rows().size)
        // Dropping the table makes the next load's query fail inside the adapter.
        ActionsDBHelper.getInstance(context).writableDatabase.execSQL("DROP TABLE actions")

        adapter.load(date("05.03.2026 00:00"), date("05.03.2026 23:59"), false)

        // Checked on the adapter itself: the failed load clears the earlier row rather than
        // keeping it.
        assertEquals(0, adapter.itemCount)
        // The error toast is read only after the main looper has run its queued work.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("no such table"))
    }
}
