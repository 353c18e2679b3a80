// Stand-in for Flutter's BasicMessageChannel: encodes with the codec and passes the bytes through
// the messenger.
package io.flutter.plugin.common

class BasicMessageChannel<T>(
    private val messenger: BinaryMessenger,
    private val name: String,
    private val codec: MessageCodec<T>
) {
    fun interface Reply<T> {
        fun reply(reply: T?)
    }

    fun interface MessageHandler<T> {
        fun onMessage(message: T?, reply: Reply<T>)
    }

    fun send(message: T?, callback: Reply<T>?) {
        messenger.send(name, codec.encodeMessage(message)) { callback?.reply(codec.decodeMessage(it)) }
    }

    /** A null handler removes the one set on this channel. */
    fun setMessageHandler(handler: MessageHandler<T>?) {
        // A handler's exception propagates to the sender here; Flutter's channel catches a
        // RuntimeException, logs it and replies null.
        messenger.setMessageHandler(name, handler?.let { h ->
            { message, reply -> h.onMessage(codec.decodeMessage(message)) { reply(codec.encodeMessage(it)) } }
        })
    }
}
