// Stand-in for the ads SDK's NativeAd: a plain holder of a loaded ad's assets.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

/**
 * Built directly here, whereas the SDK's NativeAd is abstract and only an ad load yields one.
 */
class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image?
) {
    class Image(val drawable: Drawable?)
}
