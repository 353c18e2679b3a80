/*
 * Connects Kotlin and Dart over named BasicMessageChannels that all use MessagesPigeonCodec. Each
 * host API's setUp binds one channel per method to a handler that runs the Kotlin implementation
 * and replies through wrapResult or wrapError. ExampleFlutterApi.hi goes the other way, sending to
 * Dart and turning the reply list into a Result.
 */
package com.sollelio.houbi

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * Wraps a successful result in a single-element list.
 */
private fun wrapResult(result: Any?): List<Any?> {
    // A one-element list marks success; wrapError always returns three elements.
    return listOf(result)
}

/**
 * Every host handler catches Throwable and passes it here, so even an Error becomes an error reply
 * instead of escaping the channel.
 */
private fun wrapError(exception: Throwable): List<Any?> {
    // The error list is ordered [code, message, details]. Other exceptions use their class's
    // simple name as the code.
    return if (exception is FlutterError) {
        listOf(
            exception.code,
            exception.message,
            exception.details
        )
    } else {
        // Example: IllegalStateException("broken") gives ["IllegalStateException",
        // "java.lang.IllegalStateException: broken", "Cause: null, Stacktrace: ..."].
        listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
        )
    }
}

/**
 * hi uses this for any reply that is not a list of one or three elements, including the null reply
 * when no Dart handler is set.
 */
private fun createConnectionError(channelName: String): FlutterError {
    // details is an empty string here, not null.
    return FlutterError("channel-error",  "Unable to establish connection on channel: '$channelName'.", "")
}

/** Error passed to Dart as [code, message, details]. */
class FlutterError (
    val code: String,
    override val message: String? = null,
    val details: Any? = null
) : Throwable()

/** Host API that Dart calls to have Kotlin configure Firestore. */
interface FirestoreHelperApi {
  fun configure()

  companion object {
    val codec: MessageCodec<Any?> by lazy {
      MessagesPigeonCodec()
    }
    /** Sets up [api] to answer messages through [binaryMessenger]; a null api removes the handler. */
    fun setUp(binaryMessenger: BinaryMessenger, api: FirestoreHelperApi?) {
      val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.houbi.FirestoreHelperApi.configure", codec)
      if (api != null) {
        // The incoming message is ignored because configure takes no arguments; the handler
        // replies once whether configure returns or throws.
        channel.setMessageHandler { _, reply ->
          val wrapped: List<Any?> = try {
            api.configure()
            wrapResult(null)
          } catch (exception: Throwable) {
            wrapError(exception)
          }
          reply.reply(wrapped)
        }
      } else {
        channel.setMessageHandler(null)
      }
    }
  }
}

/** Flutter API that Kotlin calls on the Dart side. */
class ExampleFlutterApi(private val binaryMessenger: BinaryMessenger) {
  companion object {
    val codec: MessageCodec<Any?> by lazy {
      MessagesPigeonCodec()
    }
  }
  fun hi(nameArg: String, callback: (Result<String>) -> Unit) {
    val channelName = "dev.flutter.pigeon.houbi.ExampleFlutterApi.hi"
    val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
    channel.send(listOf(nameArg)) {
      // as? turns a null or non-list reply into null, which falls through to the connection error.
      val reply = it as? List<*>
      callback(when {
        // Dart's error arrives as three elements; for example ["busy", "Dart is busy", 3] becomes
        // a FlutterError with code busy, message Dart is busy and details 3.
        reply?.size == 3 -> Result.failure(FlutterError(reply[0] as String, reply[1] as String?, reply[2]))
        // A one-element reply whose value is null becomes a null-error failure, since hi promises
        // a non-null String.
        reply?.size == 1 -> (reply[0] as String?)?.let { output -> Result.success(output) }
          ?: Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", ""))
        else -> Result.failure(createConnectionError(channelName))
      })
    }
  }
}

/** Host API that Dart calls to learn whether the app is in the foreground. */
interface AppStatusApi {
  fun isInForeground(): Boolean

  companion object {
    val codec: MessageCodec<Any?> by lazy {
      MessagesPigeonCodec()
    }
    /** Sets up [api] to answer messages through [binaryMessenger]; a null api removes the handler. */
    fun setUp(binaryMessenger: BinaryMessenger, api: AppStatusApi?) {
      val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.houbi.AppStatusApi.isInForeground", codec)
      if (api != null) {
        channel.setMessageHandler { _, reply ->
          val wrapped: List<Any?> = try {
            wrapResult(api.isInForeground())
          } catch (exception: Throwable) {
            wrapError(exception)
          }
          reply.reply(wrapped)
        }
      } else {
        channel.setMessageHandler(null)
      }
    }
  }
}
