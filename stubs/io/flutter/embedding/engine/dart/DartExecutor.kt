// Stand-in for Flutter's DartExecutor: a loopback messenger in place of the Dart side. A message sent
// on a channel goes to the handler set on that channel; with none set, the reply is null.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer

class DartExecutor {
    val binaryMessenger: BinaryMessenger = object : BinaryMessenger {
        private val handlers = HashMap<String, (ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit>()

        override fun send(channel: String, message: ByteBuffer?, callback: (ByteBuffer?) -> Unit) {
            val handler = handlers[channel]
            // Handler and reply run before send returns; a real engine delivers to Dart and
            // replies later.
            if (handler == null) callback(null) else handler(message, callback)
        }

        override fun setMessageHandler(channel: String, handler: ((ByteBuffer?, (ByteBuffer?) -> Unit) -> Unit)?) {
            if (handler == null) handlers.remove(channel) else handlers[channel] = handler
        }
    }
}
