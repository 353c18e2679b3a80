// Stand-in for Flutter's FlutterEngine: it runs no Dart VM, only holds the loopback DartExecutor.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Constructed with no arguments here, unlike Flutter's FlutterEngine, whose constructors take a
 * Context.
 */
class FlutterEngine {
    val dartExecutor = DartExecutor()
}
