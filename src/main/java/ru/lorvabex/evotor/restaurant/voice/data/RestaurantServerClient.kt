/*
 * Talks JSON over HttpURLConnection. loadMenu and loadUsers GET a list and map each array element
 * to a data class, and submitOrder POSTs the order. All three go through request, which opens a
 * new connection per call, throws IOException on any non-2xx status and parses the body as a
 * JSONObject.
 */
package ru.lorvabex.evotor.restaurant.voice.data

import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL

data class RestaurantProduct(val id: String, val name: String, val price: BigDecimal)

data class RestaurantUser(val id: String, val name: String)

/**
 * The restaurant server's client: the menu, the users, and orders. Calls block; run them off the
 * main thread.
 */
class RestaurantServerClient(address: String) {
    private val baseUrl = (if ("://" in address) address else "http://$address").trimEnd('/')

    /**
     * The price is read as a string into BigDecimal so decimal places stay exact. A missing key
     * throws JSONException.
     */
    fun loadMenu(): List<RestaurantProduct> = request("GET", "/menu", null).getJSONArray("products").map {
        RestaurantProduct(it.getString("id"), it.getString("name"), BigDecimal(it.getString("price")))
    }

    fun loadUsers(): List<RestaurantUser> = request("GET", "/users", null).getJSONArray("users").map {
        RestaurantUser(it.getString("id"), it.getString("name"))
    }

    /** Sends the order (product id to quantity) and returns its queue number, null when the answer has none. */
    fun submitOrder(userId: String?, items: Map<String, Int>): Int? {
        // A null userId is put as JSONObject.NULL because putting a Kotlin null would drop the
        // key.
        val order = JSONObject()
            .put("userId", userId ?: JSONObject.NULL)
            .put("items", JSONArray(items.map { (productId, quantity) ->
                JSONObject().put("productId", productId).put("quantity", quantity)
            }))
        val answer = request("POST", "/orders", order)
        return if (answer.isNull("queueNumber")) null else answer.getInt("queueNumber")
    }

    private fun request(method: String, path: String, body: JSONObject?): JSONObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                // Kotlin's toByteArray encodes UTF-8, which matches the charset named in the
                // header.
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val code = connection.responseCode
            // errorStream can be null, and the body then reads as empty.
            val text = (if (code in 200..299) connection.inputStream else connection.errorStream)
                ?.bufferedReader()?.use { it.readText() }.orEmpty()
            // For example, a 404 with body "no" throws IOException("HTTP 404 no").
            if (code !in 200..299) throw IOException("HTTP $code $text".trim())
            return JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * JSONArray is not Iterable, so this local extension indexes it. An element that is not an
     * object makes getJSONObject throw.
     */
    private fun <T> JSONArray.map(transform: (JSONObject) -> T): List<T> =
        (0 until length()).map { transform(getJSONObject(it)) }

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
