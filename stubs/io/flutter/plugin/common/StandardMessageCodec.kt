// Stand-in for Flutter's StandardMessageCodec: each value is a type byte and its data, for null,
// Boolean, Int and Long (both as 64 bits, read back as Long), Double, String and List.
package io.flutter.plugin.common

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

open class StandardMessageCodec : MessageCodec<Any?> {
    override fun encodeMessage(message: Any?): ByteBuffer? {
        if (message == null) return null
        val stream = ByteArrayOutputStream()
        writeValue(stream, message)
        return ByteBuffer.wrap(stream.toByteArray())
    }

    override fun decodeMessage(message: ByteBuffer?): Any? = message?.let { readValue(it) }

    protected open fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            null -> stream.write(NULL)
            true -> stream.write(TRUE)
            false -> stream.write(FALSE)
            is Int, is Long -> {
                stream.write(LONG)
                // Flutter's codec instead writes an Int under its own 32-bit type and reads it
                // back as Int.
                stream.write(ByteBuffer.allocate(8).putLong((value as Number).toLong()).array())
            }
            is Double -> {
                stream.write(DOUBLE)
                stream.write(ByteBuffer.allocate(8).putDouble(value).array())
            }
            is String -> {
                val bytes = value.toByteArray(Charsets.UTF_8)
                writeSized(stream, STRING, bytes.size)
                stream.write(bytes)
            }
            is List<*> -> {
                writeSized(stream, LIST, value.size)
                value.forEach { writeValue(stream, it) }
            }
            else -> throw IllegalArgumentException("Unsupported value: $value")
        }
    }

    private fun writeSized(stream: ByteArrayOutputStream, type: Int, size: Int) {
        stream.write(type)
        // Sizes take four big-endian bytes here; Flutter's codec writes small sizes in one byte
        // and uses native byte order.
        stream.write(ByteBuffer.allocate(4).putInt(size).array())
    }

    protected fun readValue(buffer: ByteBuffer): Any? = readValueOfType(buffer.get(), buffer)

    protected open fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type.toInt()) {
        NULL -> null
        TRUE -> true
        FALSE -> false
        LONG -> buffer.long
        DOUBLE -> buffer.double
        STRING -> ByteArray(buffer.int).also { buffer.get(it) }.toString(Charsets.UTF_8)
        LIST -> List(buffer.int) { readValue(buffer) }
        else -> throw IllegalArgumentException("Message corrupted: unknown type $type")
    }

    private companion object {
        const val NULL = 0
        const val TRUE = 1
        const val FALSE = 2
        const val LONG = 4
        const val DOUBLE = 6
        const val STRING = 7
        const val LIST = 12
    }
}
