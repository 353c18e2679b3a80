// Stand-in for the ads SDK's NativeAdView: keeps the asset views and the ad handed to it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null
    private var ad: NativeAd? = null
    val nativeAd: NativeAd?
        get() = ad

    /**
     * Only stores the ad here; the SDK's setNativeAd also registers the asset views for click and
     * impression tracking.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        ad = nativeAd
    }
}
