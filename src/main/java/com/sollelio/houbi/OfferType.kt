/*
 * Maps offer kinds to fixed Int codes sent over the channel, with reverse lookup.
 */
package com.sollelio.houbi

/** Offer types. */
enum class OfferType(val raw: Int) {
    INTRODUCTORY(0),
    WIN_BACK(1),
    CODE(2),
    UNKNOWN(3);

    companion object {
        fun ofRaw(raw: Int): OfferType? {
        return values().firstOrNull { it.raw == raw }
    }
    }
}
