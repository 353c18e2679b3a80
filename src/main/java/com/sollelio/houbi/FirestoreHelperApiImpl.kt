/*
 * An exception from the callback propagates, and the handler in FirestoreHelperApi.setUp turns it
 * into an error reply.
 */
package com.sollelio.houbi

/** Answers Dart's configure() by firing [onConfigure]. */
class FirestoreHelperApiImpl(private val onConfigure: () -> Unit) : FirestoreHelperApi {
    override fun configure() {
        onConfigure()
    }
}
