/*
 * Extends Flutter's standard message codec so the enums and data classes listed here can cross the
 * platform channel. Each type gets one tag byte from 129 to 141. writeValue emits the tag and then
 * the payload, and readValueOfType maps the tag back and decodes the payload with readValue. Enums
 * travel as their raw Int and data classes as the list from toList, so each read tag must match
 * its write tag.
 */
package com.sollelio.houbi

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * A simple codec to encode and decode enum(s) and data class(es) defined in Dart.
 */
open class MessagesPigeonCodec: StandardMessageCodec() {
    /**
     * Unknown tags fall through to the standard codec, and a null payload yields null rather than
     * throwing.
     */
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type) {
        // Integers arrive as Long and are narrowed to Int before lookup. ofRaw returns null for an
        // unmatched value; for example, raw 7 matches no OfferType entry.
        129.toByte() -> (readValue(buffer) as Long?)?.let {
            SubscriptionPeriodUnit.ofRaw(it.toInt())
        }
        130.toByte() -> (readValue(buffer) as Long?)?.let {
            OfferType.ofRaw(it.toInt())
        }
        131.toByte() -> (readValue(buffer) as Long?)?.let {
            SubscriptionOfferPaymentMode.ofRaw(it.toInt())
        }
        132.toByte() -> (readValue(buffer) as Long?)?.let {
            RefundRequestStatus.ofRaw(it.toInt())
        }
        133.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                // readValue has already decoded nested fields through this same codec, so fromList
                // receives typed objects, such as a CurrencyFormatStyle at index 5, rather than
                // raw lists.
                Product.fromList(it)
            }
        }
        134.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                CurrencyFormatStyle.fromList(it)
            }
        }
        135.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                Subscription.fromList(it)
            }
        }
        136.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                SubscriptionPeriod.fromList(it)
            }
        }
        137.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                PeriodFormatStyle.fromList(it)
            }
        }
        138.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                PurchaseResult.fromList(it)
            }
        }
        139.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                Transaction.fromList(it)
            }
        }
        140.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                SubscriptionOffer.fromList(it)
            }
        }
        141.toByte() -> {
            (readValue(buffer) as? List<Any?>)?.let {
                AppError.fromList(it)
            }
        }
        else -> super.readValueOfType(type, buffer)
    }
    /**
     * Dispatch is by runtime type. Anything unmatched, including null and plain primitives, goes
     * to the standard codec.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
        when (value) {
            is SubscriptionPeriodUnit -> {
                stream.write(129)
                // The raw Int matches no branch here, so this recursive call writes it with
                // standard encoding.
                writeValue(stream, value.raw)
            }
            is OfferType -> {
                stream.write(130)
                writeValue(stream, value.raw)
            }
            is SubscriptionOfferPaymentMode -> {
                stream.write(131)
                writeValue(stream, value.raw)
            }
            is RefundRequestStatus -> {
                stream.write(132)
                writeValue(stream, value.raw)
            }
            is Product -> {
                stream.write(133)
                // The list may hold nested custom objects, and the standard list writer calls back
                // into this override for each element. For example, a Product's priceFormatStyle
                // gets tag 134 inside the tag-133 list.
                writeValue(stream, value.toList())
            }
            is CurrencyFormatStyle -> {
                stream.write(134)
                writeValue(stream, value.toList())
            }
            is Subscription -> {
                stream.write(135)
                writeValue(stream, value.toList())
            }
            is SubscriptionPeriod -> {
                stream.write(136)
                writeValue(stream, value.toList())
            }
            is PeriodFormatStyle -> {
                stream.write(137)
                writeValue(stream, value.toList())
            }
            is PurchaseResult -> {
                stream.write(138)
                writeValue(stream, value.toList())
            }
            is Transaction -> {
                stream.write(139)
                writeValue(stream, value.toList())
            }
            is SubscriptionOffer -> {
                stream.write(140)
                writeValue(stream, value.toList())
            }
            is AppError -> {
                stream.write(141)
                writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}
