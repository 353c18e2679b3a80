/*
 * Assigns each period unit an integer code, YEAR 0 through UNKNOWN 4; ofRaw returns null for other
 * codes.
 */
package com.sollelio.houbi

enum class SubscriptionPeriodUnit(val raw: Int) {
  YEAR(0),
  MONTH(1),
  WEEK(2),
  DAY(3),
  UNKNOWN(4);

  companion object {
    fun ofRaw(raw: Int): SubscriptionPeriodUnit? {
      for (value in values()) {
        if (value.raw == raw) {
          return value
        }
      }
      return null
    }
  }
}
