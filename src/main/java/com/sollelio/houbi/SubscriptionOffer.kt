/*
 * Describes one subscription offer's price, payment mode and period, flattened to a six-slot list
 * and rebuilt from it in the same order.
 */
package com.sollelio.houbi

data class SubscriptionOffer(
  val id: String? = null,
  val displayPrice: String,
  val price: String,
  val paymentMode: SubscriptionOfferPaymentMode,
  val period: SubscriptionPeriod,
  val periodCount: Long,
) {
  companion object {
    /**
     * Only slot 0 may be null; a short list throws IndexOutOfBoundsException and a mistyped slot
     * throws ClassCastException.
     */
    fun fromList(pigeonVar_list: List<Any?>): SubscriptionOffer {
      val id = pigeonVar_list[0] as String?
      val displayPrice = pigeonVar_list[1] as String
      val price = pigeonVar_list[2] as String
      val paymentMode = pigeonVar_list[3] as SubscriptionOfferPaymentMode
      val period = pigeonVar_list[4] as SubscriptionPeriod
      val periodCount = pigeonVar_list[5] as Long
      return SubscriptionOffer(id, displayPrice, price, paymentMode, period, periodCount)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      id,
      displayPrice,
      price,
      paymentMode,
      period,
      periodCount,
    )
  }
}
