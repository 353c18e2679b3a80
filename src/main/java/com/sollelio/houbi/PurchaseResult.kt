/*
 * Wraps one Transaction as a single-element list. fromList throws if index 0 is not a Transaction.
 */
package com.sollelio.houbi

data class PurchaseResult (
    val transaction: Transaction
)
{
    fun toList(): List<Any?> {
        return listOf(
            transaction,
        )
    }
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): PurchaseResult {
            val transaction = pigeonVar_list[0] as Transaction
            return PurchaseResult(transaction)
        }
    }
}
