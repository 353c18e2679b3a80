/*
 * Launches MainActivity under Robolectric and talks to it through its engine's messenger, which
 * delivers on the calling thread, so every send has its reply when it returns. The assertions fix
 * the expected wiring: configure logs "***** onConfigure" and then calls hi("Kotlin");
 * isInForeground follows the process importance; HBNativeAdFactory is registered while the
 * activity lives.
 */
package com.sollelio.houbi

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Each job run from MainActivity as launched under Robolectric, the test playing the Dart side. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val configureChannel = "dev.flutter.pigeon.houbi.FirestoreHelperApi.configure"
    /**
     * setup() runs the activity through create, start and resume, and JUnit builds a new test
     * instance per test, so each test gets a fresh activity and engine.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val engine = controller.get().flutterEngine!!
    private val messenger = engine.dartExecutor.binaryMessenger

    /** Calls [channel] as Dart would and returns the reply. */
    private fun callFromDart(channel: String): Any? {
        // The marker tells a callback that never ran apart from a real null reply.
        var reply: Any? = "no reply"
        BasicMessageChannel(messenger, channel, MessagesPigeonCodec()).send(null) { reply = it }
        return reply
    }

    /**
     * Plays Dart's side of hi: answer gets the argument list, such as ["Kotlin"], and its return
     * goes back as the raw reply, so a test can send a success or an error shape.
     */
    private fun dartAnswersHi(answer: (List<*>) -> Any?) =
        BasicMessageChannel(messenger, "dev.flutter.pigeon.houbi.ExampleFlutterApi.hi", MessagesPigeonCodec())
            .setMessageHandler { message, reply -> reply.reply(answer(message as List<*>)) }

    /**
     * Calls hi from Kotlin and returns its failure; if hi succeeded, exceptionOrNull gives null
     * and the cast throws.
     */
    private fun hiError(): FlutterError {
        var result: Result<String>? = null
        ExampleFlutterApi(messenger).hi("Kotlin") { result = it }
        return result!!.exceptionOrNull() as FlutterError
    }

    private fun mainActivityLog() = ShadowLog.getLogsForTag("MainActivity").map { it.msg }

    private fun showAd(ad: NativeAd) = GoogleMobileAdsPlugin.showNativeAd(engine, "HBNativeAdFactory", ad)

    @Test
    fun dartCallsConfigure() {
        var received: Any? = null
        dartAnswersHi { received = it; listOf("Hello ${it[0]}") }

        // configure answers [null], a success with no value, and along the way has called hi with
        // the argument list ["Kotlin"].
        assertEquals(listOf(null), callFromDart(configureChannel))
        assertEquals(listOf("Kotlin"), received)
        assertEquals(listOf("***** onConfigure", "***** hi() result: Success(Hello Kotlin)"), mainActivityLog())

        callFromDart(configureChannel)
        // Each configure runs onConfigure again, so two calls give two log lines.
        assertEquals(2, mainActivityLog().count { it == "***** onConfigure" })
    }

    @Test
    fun hiFailures() {
        // With no hi handler the messenger replies null, which hi turns into a channel-error
        // failure.
        callFromDart(configureChannel)
        assertTrue(mainActivityLog().last().startsWith("***** hi() result: Failure("))
        assertEquals("channel-error", hiError().code)

        // A three-element answer comes back as a FlutterError with the same code, message and
        // details.
        dartAnswersHi { listOf("busy", "Dart is busy", 3L) }
        val error = hiError()
        assertEquals(listOf("busy", "Dart is busy", 3L), listOf(error.code, error.message, error.details))

        // [null] has the success shape but a null value, refused as null-error.
        dartAnswersHi { listOf(null) }
        assertEquals("null-error", hiError().code)
    }

    @Test
    fun configureErrorsReachDart() {
        // setUp replaces the handler MainActivity installed on this channel, so this callback runs
        // instead.
        FirestoreHelperApi.setUp(messenger, FirestoreHelperApiImpl { throw FlutterError("auth", "signed out", 1L) })
        assertEquals(listOf("auth", "signed out", 1L), callFromDart(configureChannel))

        // A non-FlutterError gives its simple class name, its toString() and a Cause and
        // stack-trace string whose cause is null here.
        FirestoreHelperApi.setUp(messenger, FirestoreHelperApiImpl { throw IllegalStateException("broken") })
        val reply = callFromDart(configureChannel) as List<*>
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: broken"), reply.take(2))
        assertTrue((reply[2] as String).startsWith("Cause: null"))
    }

    @Test
    fun dartAsksIsInForeground() {
        val isInForeground = "dev.flutter.pigeon.houbi.AppStatusApi.isInForeground"
        assertEquals(listOf(true), callFromDart(isInForeground))

        // A process entry with this test's pid and IMPORTANCE_CACHED is expected to make the same
        // query answer [false].
        val background = RunningAppProcessInfo().apply {
            pid = Process.myPid()
            importance = RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        val activityManager = controller.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setProcesses(listOf(background))
        assertEquals(listOf(false), callFromDart(isInForeground))
    }

    @Test
    fun nativeAdShowsItsAssets() {
        val icon = ColorDrawable(0xFF3366CC.toInt())
        val ad = NativeAd("Houbi Pro", "Learn faster", "Install", NativeAd.Image(icon))
        val adView = showAd(ad)

        val headline = adView.requireViewById<TextView>(R.id.headline)
        val body = adView.requireViewById<TextView>(R.id.body)
        val callToAction = adView.requireViewById<TextView>(R.id.call_to_action)
        val appIcon = adView.requireViewById<ImageView>(R.id.app_icon)
        assertEquals(listOf("Houbi Pro", "Learn faster", "Install"), listOf(headline, body, callToAction).map { it.text.toString() })
        assertSame(icon, appIcon.drawable)
        // Each view must also be registered on the NativeAdView under its asset role, not only
        // filled.
        assertEquals(listOf(headline, body, callToAction, appIcon, adView.requireViewById(R.id.media)),
            listOf(adView.headlineView, adView.bodyView, adView.callToActionView, adView.iconView, adView.mediaView))
        assertSame(ad, adView.nativeAd)
    }

    @Test
    fun nativeAdMissingAssetsLeaveTheirViewsGone() {
        // Body and icon are null, so their views are GONE while the call to action stays VISIBLE.
        val adView = showAd(NativeAd("Houbi", null, "Open", null))

        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(R.id.body, R.id.app_icon, R.id.call_to_action).map { adView.requireViewById<View>(it).visibility })
    }

    @Test
    fun destroyUnregistersTheAdFactory() {
        // Destroying the activity is expected to unregister the factory, so a later showAd finds
        // none and throws.
        controller.destroy()

        assertThrows(IllegalStateException::class.java) { showAd(NativeAd("Houbi", null, null, null)) }
    }
}
