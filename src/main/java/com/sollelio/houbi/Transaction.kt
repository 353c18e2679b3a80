/*
 * Carries a transaction's id, product id and jws string as a three-slot list in that order.
 */
package com.sollelio.houbi

data class Transaction(
  val id: String,
  val productId: String,
  val jws: String,
) {
  companion object {
    /**
     * Every slot must be a non-null String or the cast throws.
     */
    fun fromList(pigeonVar_list: List<Any?>): Transaction {
      val id = pigeonVar_list[0] as String
      val productId = pigeonVar_list[1] as String
      val jws = pigeonVar_list[2] as String
      return Transaction(id, productId, jws)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      id,
      productId,
      jws,
    )
  }
}
