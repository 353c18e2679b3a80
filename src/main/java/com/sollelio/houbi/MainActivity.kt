/*
 * Wires native handlers into the Flutter engine when it is configured: a native ad factory is
 * registered under a string key, and two host APIs are bound to the engine's binary messenger.
 * Engine cleanup unregisters the factory under the same key, so both strings must stay identical.
 */
package com.sollelio.houbi

import android.util.Log
import android.view.LayoutInflater
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine, "HBNativeAdFactory", HBNativeAdFactory(LayoutInflater.from(context))
        )

        FirestoreHelperApi.setUp(flutterEngine.dartExecutor.binaryMessenger,
            FirestoreHelperApiImpl {
                Log.d("MainActivity", "***** onConfigure")
                ExampleFlutterApi(flutterEngine.dartExecutor.binaryMessenger).hi("Kotlin") {
                    Log.d("MainActivity", "***** hi() result: $it")
                }
            }
        )

        AppStatusApi.setUp(flutterEngine.dartExecutor.binaryMessenger, AppStatusApiImpl())
    }

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine)

        GoogleMobileAdsPlugin.unregisterNativeAdFactory(
            flutterEngine, "HBNativeAdFactory")
    }

}
