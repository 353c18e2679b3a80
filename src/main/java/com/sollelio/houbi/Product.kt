/*
 * Product data crosses the channel as a seven-element list whose positions follow the constructor
 * order. toList and fromList must keep that same order.
 */
package com.sollelio.houbi

data class Product (
    val id: String,
    val displayName: String,
    val description: String,
    val displayPrice: String,
    val price: Double,
    val priceFormatStyle: CurrencyFormatStyle,
    val subscription: Subscription? = null
)
{
    fun toList(): List<Any?> = listOf(
        id,
        displayName,
        description,
        displayPrice,
        price,
        priceFormatStyle,
        subscription
    )

    companion object {
        // Fields are read by position with hard casts. A missing index or wrong type throws, and
        // only index 6 may be null; a six-entry list fails at index 6.
        fun fromList(pigeonVar_list: List<Any?>): Product {
            val id = pigeonVar_list[0] as String
            val displayName = pigeonVar_list[1] as String
            val description = pigeonVar_list[2] as String
            val displayPrice = pigeonVar_list[3] as String
            val price = pigeonVar_list[4] as Double
            val priceFormatStyle = pigeonVar_list[5] as CurrencyFormatStyle
            val subscription = pigeonVar_list[6] as Subscription?
            return Product(id, displayName, description, displayPrice, price, priceFormatStyle, subscription)
        }
    }
}
