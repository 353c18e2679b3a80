/*
 * Holds a subscription's group, period and intro-offer eligibility, and converts it to and from a
 * positional list whose slot order toList and fromList must share.
 */
package com.sollelio.houbi

data class Subscription(
  val groupId: String,
  val groupLevel: Long? = null,
  val period: SubscriptionPeriod,
  val periodFormatStyle: PeriodFormatStyle,
  val isEligibleForIntroOffer: Boolean,
  val introductoryOffer: SubscriptionOffer? = null,
) {
  companion object {
    /**
     * Casts each slot by position, so a short list throws IndexOutOfBoundsException and a wrongly
     * typed slot throws ClassCastException; only slots 1 and 5 may hold null.
     */
    fun fromList(pigeonVar_list: List<Any?>): Subscription {
      val groupId = pigeonVar_list[0] as String
      val groupLevel = pigeonVar_list[1] as Long?
      val period = pigeonVar_list[2] as SubscriptionPeriod
      val periodFormatStyle = pigeonVar_list[3] as PeriodFormatStyle
      val isEligibleForIntroOffer = pigeonVar_list[4] as Boolean
      val introductoryOffer = pigeonVar_list[5] as SubscriptionOffer?
      return Subscription(groupId, groupLevel, period, periodFormatStyle, isEligibleForIntroOffer, introductoryOffer)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      groupId,
      groupLevel,
      period,
      periodFormatStyle,
      isEligibleForIntroOffer,
      introductoryOffer,
    )
  }
}
