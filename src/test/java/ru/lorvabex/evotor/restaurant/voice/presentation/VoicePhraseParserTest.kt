/*
 * Checks that VoicePhraseParser.parse splits a phrase at «и», commas and semicolons and returns
 * one ClauseMatch per clause, in order, against a four-product menu.
 */
package ru.lorvabex.evotor.restaurant.voice.presentation

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.lorvabex.evotor.restaurant.voice.data.RestaurantProduct
import java.math.BigDecimal

class VoicePhraseParserTest {
    private val cappuccino = RestaurantProduct("1", "Капучино", BigDecimal("180.00"))
    private val croissant = RestaurantProduct("2", "Круассан", BigDecimal("150.00"))
    private val blackTea = RestaurantProduct("3", "Чай чёрный", BigDecimal("90.00"))
    private val greenTea = RestaurantProduct("4", "Чай зелёный", BigDecimal("90.00"))
    private val menu = listOf(cappuccino, croissant, blackTea, greenTea)

    @Test
    fun quantities_areDigitsOrNumberWords_andOneWhenAbsent() {
        // Digits and number words set the quantity, a missing number means one, and neither letter
        // case nor plural endings block a match.
        assertEquals(
            listOf(
                ClauseMatch.Matched("два капучино", cappuccino, 2),
                ClauseMatch.Matched("круассан", croissant, 1),
                ClauseMatch.Matched("12 капучино", cappuccino, 12),
                ClauseMatch.Matched("десять круассанов", croissant, 10),
                ClauseMatch.Matched("одна КАПУЧИНО", cappuccino, 1),
            ),
            VoicePhraseParser.parse("два капучино и круассан, 12 капучино; десять круассанов и одна КАПУЧИНО", menu)
        )
    }

    @Test
    fun clause_matchingSeveralProducts_orOnlySharingAWord_waitsForAPick() {
        // «3 чая» fits both teas, so both are offered with quantity 3. A clause that shares only
        // one word with a single product is still offered rather than added.
        assertEquals(
            listOf(
                ClauseMatch.Ambiguous("3 чая", listOf(blackTea, greenTea), 3),
                ClauseMatch.Matched("чай зелёный", greenTea, 1),
                ClauseMatch.Ambiguous("капучино с корицей", listOf(cappuccino), 1),
            ),
            VoicePhraseParser.parse("3 чая, чай зелёный, капучино с корицей", menu),
        )
    }

    @Test
    fun clause_withNoProduct_isNotFound() {
        // A number word alone names no product, so «два» is NotFound too.
        assertEquals(
            listOf(ClauseMatch.NotFound("пицца"), ClauseMatch.NotFound("два"), ClauseMatch.Matched("круассан", croissant, 1)),
            VoicePhraseParser.parse("пицца, два и круассан", menu),
        )
    }
}
