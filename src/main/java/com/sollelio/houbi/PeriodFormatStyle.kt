/*
 * Holds a locale string and converts it to and from a one-element positional list for the channel.
 */
package com.sollelio.houbi

data class PeriodFormatStyle (
    val locale: String
)
{
    fun toList(): List<Any?> {
        return listOf(
            locale,
        )
    }
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): PeriodFormatStyle {
            val locale = pigeonVar_list[0] as String
            return PeriodFormatStyle(locale)
        }
    }
}
