/*
 * Prints a walkthrough of the app's start rather than asserting: it launches MainActivity, answers
 * hi from the test side, calls configure and isInForeground, shows one native ad and then destroys
 * the activity.
 */
package com.sollelio.houbi

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Starts the app under Robolectric, its host here, playing the Dart side through the engine. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        // Set before launch so log lines written during onCreate reach standard out too.
        ShadowLog.stream = System.out
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val engine = controller.get().flutterEngine!!
        fun channel(name: String) =
            BasicMessageChannel(engine.dartExecutor.binaryMessenger, "dev.flutter.pigeon.houbi.$name", MessagesPigeonCodec())

        // The hi handler must exist before configure is sent, because configure calls hi and would
        // otherwise get a connection error.
        channel("ExampleFlutterApi.hi").setMessageHandler { message, reply ->
            reply.reply(listOf("Hello, ${(message as List<*>)[0]}!"))
        }
        channel("FirestoreHelperApi.configure").send(null) { println("configure() replied: $it") }
        channel("AppStatusApi.isInForeground").send(null) { println("isInForeground() replied: $it") }

        // A null icon leaves the icon view GONE.
        val ad = NativeAd("Houbi Pro", "Learn faster", "Install", null)
        val adView = GoogleMobileAdsPlugin.showNativeAd(engine, "HBNativeAdFactory", ad)
        println("Native ad headline shows: ${adView.requireViewById<TextView>(R.id.headline).text}")
        controller.destroy()
    }
}
