/*
 * Maps refund outcomes to integer codes and back; ofRaw returns null for any unmatched code.
 */
package com.sollelio.houbi

enum class RefundRequestStatus(val raw: Int) {
  USER_CANCELLED(0),
  SUCCESS(1);

  companion object {
    fun ofRaw(raw: Int): RefundRequestStatus? {
      for (value in values()) {
        if (value.raw == raw) {
          return value
        }
      }
      return null
    }
  }
}
