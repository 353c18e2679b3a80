// Stand-in for the google_mobile_ads Flutter plugin: an ad service is not rebuilt. It keeps each
// engine's native ad factories by id and, in showNativeAd, does the plugin's part once an ad loads.
package io.flutter.plugins.googlemobileads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.embedding.engine.FlutterEngine

object GoogleMobileAdsPlugin {
    interface NativeAdFactory {
        fun createNativeAd(nativeAd: NativeAd, customOptions: Map<String, Any>?): NativeAdView
    }

    private val factories = HashMap<FlutterEngine, MutableMap<String, NativeAdFactory>>()

    fun registerNativeAdFactory(engine: FlutterEngine, factoryId: String, factory: NativeAdFactory) {
        // A repeated id replaces the old factory here; the plugin instead logs an error, keeps the
        // first and returns false.
        factories.getOrPut(engine) { HashMap() }[factoryId] = factory
    }

    fun unregisterNativeAdFactory(engine: FlutterEngine, factoryId: String) {
        factories[engine]?.remove(factoryId)
    }

    /** The view for an ad that Dart asked for with [factoryId], made by that engine's factory. */
    fun showNativeAd(engine: FlutterEngine, factoryId: String, nativeAd: NativeAd): NativeAdView {
        val factory = factories[engine]?.get(factoryId)
            ?: throw IllegalStateException("No NativeAdFactory registered with id: $factoryId")
        return factory.createNativeAd(nativeAd, null)
    }
}
