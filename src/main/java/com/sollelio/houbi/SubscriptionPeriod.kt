/*
 * Pairs a count with a unit, such as 3 and MONTH, and round-trips it through a two-slot list of
 * value then unit.
 */
package com.sollelio.houbi

data class SubscriptionPeriod(
  val value: Long,
  val unit: SubscriptionPeriodUnit,
) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): SubscriptionPeriod {
      val value = pigeonVar_list[0] as Long
      val unit = pigeonVar_list[1] as SubscriptionPeriodUnit
      return SubscriptionPeriod(value, unit)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      value,
      unit,
    )
  }
}
