package ru.lorvabex.evotor.restaurant.voice.presentation

import ru.lorvabex.evotor.restaurant.voice.data.RestaurantProduct

/** What one clause of a phrase came to against the menu. */
sealed class ClauseMatch {
    abstract val clauseText: String

    data class Matched(override val clauseText: String, val product: RestaurantProduct, val quantity: Int) : ClauseMatch()
    data class Ambiguous(override val clauseText: String, val candidates: List<RestaurantProduct>, val quantity: Int) : ClauseMatch()
    data class NotFound(override val clauseText: String) : ClauseMatch()
}

/**
 * Turns a spoken order such as «два капучино и круассан, 3 чая» into menu products and quantities.
 * Clauses split on commas and conjunctions; a clause's quantity is its digits or number word (1
 * when absent), and its other words are matched to product names, case-insensitively, with the
 * Russian endings of up to two letters allowed to differ («чая» is «чай», «круассанов» «круассан»).
 */
object VoicePhraseParser {
    private val CLAUSE_SEPARATOR = Regex("""[,;.]|\s+(?:и|а|плюс|ещё|еще)\s+""", RegexOption.IGNORE_CASE)
    private val WORD_SEPARATOR = Regex("""[^\p{L}\d]+""")
    private val NUMBER_WORDS = mapOf(
        "один" to 1, "одна" to 1, "одно" to 1, "два" to 2, "две" to 2, "три" to 3, "четыре" to 4,
        "пять" to 5, "шесть" to 6, "семь" to 7, "восемь" to 8, "девять" to 9, "десять" to 10,
    )

    fun parse(phrase: String, menu: List<RestaurantProduct>): List<ClauseMatch> =
        phrase.split(CLAUSE_SEPARATOR).map { it.trim() }.filter { it.isNotEmpty() }.map { parseClause(it, menu) }

    private fun parseClause(clause: String, menu: List<RestaurantProduct>): ClauseMatch {
        val words = words(clause).toMutableList()
        val quantityIndex = words.indexOfFirst { it.all(Char::isDigit) || it in NUMBER_WORDS }
        val quantity = if (quantityIndex < 0) 1 else words.removeAt(quantityIndex).let { NUMBER_WORDS[it] ?: it.toInt() }
        if (words.isEmpty()) return ClauseMatch.NotFound(clause)
        val exact = menu.filter { product ->
            val nameWords = words(product.name)
            nameWords.all { name -> words.any { sameWord(it, name) } } && words.all { word -> nameWords.any { sameWord(word, it) } }
        }
        if (exact.size == 1) return ClauseMatch.Matched(clause, exact.single(), quantity)
        val candidates = exact.ifEmpty { menu.filter { product -> words(product.name).any { name -> words.any { sameWord(it, name) } } } }
        return if (candidates.isEmpty()) ClauseMatch.NotFound(clause) else ClauseMatch.Ambiguous(clause, candidates, quantity)
    }

    private fun words(text: String): List<String> =
        text.lowercase().replace('ё', 'е').split(WORD_SEPARATOR).filter { it.isNotEmpty() }

    private fun sameWord(a: String, b: String): Boolean {
        val common = a.commonPrefixWith(b).length
        return a == b || common >= 2 && common >= minOf(a.length, b.length) - 1 && maxOf(a.length, b.length) - common <= 2
    }
}
