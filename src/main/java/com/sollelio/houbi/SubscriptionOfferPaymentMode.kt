/*
 * Gives each payment mode a fixed integer code; ofRaw scans the entries and returns null when none
 * match.
 */
package com.sollelio.houbi

enum class SubscriptionOfferPaymentMode(val raw: Int) {
  FREE_TRIAL(0),
  PAY_AS_YOU_GO(1),
  PAY_UP_FRONT(2),
  UNKNOWN(3);

  companion object {
    fun ofRaw(raw: Int): SubscriptionOfferPaymentMode? {
      for (value in values()) {
        if (value.raw == raw) {
          return value
        }
      }
      return null
    }
  }
}
