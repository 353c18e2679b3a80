/*
 * Pairs a currency code with a locale string and converts them to and from the list [currencyCode,
 * locale] by position; fromList casts both entries to non-null String, so a null or missing entry
 * throws.
 */
package com.sollelio.houbi

data class CurrencyFormatStyle (
    val currencyCode: String,
    val locale: String
)
{
    fun toList(): List<Any?> {
        return listOf(
            currencyCode,
            locale,
        )
    }
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): CurrencyFormatStyle {
            val currencyCode = pigeonVar_list[0] as String
            val locale = pigeonVar_list[1] as String
            return CurrencyFormatStyle(currencyCode, locale)
        }
    }
}
