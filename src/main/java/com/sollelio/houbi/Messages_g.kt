package com.sollelio.houbi

import android.util.Log

/**
 * Wraps a successful result in a single-element list.
 */
private fun wrapResult(result: Any?): List<Any?> {
    // A one-element list marks success; wrapError always returns three elements.
    return listOf(result)
}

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
        listOf(
            exception.javaClass.simpleName,
            exception.toString(),
            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
        )
    }
}

private fun createConnectionError(channelName: String): FlutterError {
    // details is an empty string here, not null.
    return FlutterError("channel-error",  "Unable to establish connection on channel: '$channelName'.", "")
}
