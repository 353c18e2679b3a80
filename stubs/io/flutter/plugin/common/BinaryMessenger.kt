// Stand-in for Flutter's BinaryMessenger.
package io.flutter.plugin.common

import java.nio.ByteBuffer

/**
 * Replies and handlers are non-null Kotlin lambdas here, unlike Flutter's nullable BinaryReply and
 * BinaryMessageHandler interfaces.
 */
interface BinaryMessenger {
    fun send(channel: String, message: ByteBuffer?, callback: (ByteBuffer?) -> Unit)

    fun setMessageHandler(channel: String, handler: ((ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit)?)
}
