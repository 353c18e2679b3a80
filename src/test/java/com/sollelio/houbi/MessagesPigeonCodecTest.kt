/*
 * Checks MessagesPigeonCodec two ways: values sent through encodeMessage and decodeMessage must
 * come back equal, and hand-built byte sequences show what it does with payloads of the wrong
 * shape.
 */
package com.sollelio.houbi

import io.flutter.plugin.common.StandardMessageCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.nio.ByteBuffer

class MessagesPigeonCodecTest {
    private val codec = MessagesPigeonCodec()

    /**
     * Equality after the trip rests on each class's equals, so every field must survive encoding.
     */
    private fun roundTrip(value: Any?) = codec.decodeMessage(codec.encodeMessage(value))

    /** A codec tag followed by a plain value, as a sender of another shape would write it. */
    private fun decodeTagged(tag: Int, payload: Any?): Any? {
        val bytes = StandardMessageCodec().encodeMessage(payload)!!.array()
        // The tag byte goes in front of the payload's own type byte from StandardMessageCodec.
        return codec.decodeMessage(ByteBuffer.wrap(byteArrayOf(tag.toByte()) + bytes))
    }

    @Test
    fun everyMessageClassReadsBackEqual() {
        val month = SubscriptionPeriod(1, SubscriptionPeriodUnit.MONTH)
        // One nested product covers several message classes at once, including a null first field
        // in the offer.
        val product = Product(
            "pro", "Pro", "All features", "€4.99", 4.99, CurrencyFormatStyle("EUR", "fr_FR"),
            Subscription(
                "group", 2, month, PeriodFormatStyle("fr_FR"), true,
                SubscriptionOffer(null, "€0", "0", SubscriptionOfferPaymentMode.FREE_TRIAL, month, 1)
            )
        )
        val values = listOf(
            product,
            PurchaseResult(Transaction("t1", "pro", "jws")),
            AppError("store", "closed"),
            OfferType.WIN_BACK,
            RefundRequestStatus.SUCCESS,
            SubscriptionOfferPaymentMode.PAY_UP_FRONT,
            SubscriptionPeriodUnit.YEAR,
        )
        // The values go as one list, so custom values nested inside a list are covered too.
        assertEquals(values, roundTrip(values))
    }

    @Test
    fun malformedPayloads() {
        // A raw value no enum constant carries decodes to null.
        assertNull(decodeTagged(129, 99L))
        // A data class payload that is not a list decodes to null.
        assertNull(decodeTagged(133, "not a list"))
        // A null in a non-null field throws.
        assertThrows(RuntimeException::class.java) { decodeTagged(138, listOf(null)) }
    }
}
