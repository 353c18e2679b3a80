/*
 * Builds the view for one native ad: it inflates R.layout.hb_native_ad, fills and shows the text
 * and icon views for the assets the ad has, registers each on the NativeAdView under its asset
 * role, and attaches the ad last.
 */
package com.sollelio.houbi

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/** Lays out a native ad in R.layout.hb_native_ad; a view whose asset the ad lacks stays GONE. */
class HBNativeAdFactory(private val layoutInflater: LayoutInflater) :
    GoogleMobileAdsPlugin.NativeAdFactory {

    override fun createNativeAd(nativeAd: NativeAd, customOptions: Map<String, Any>?): NativeAdView {
        val adView = layoutInflater.inflate(R.layout.hb_native_ad, null) as NativeAdView
        adView.headlineView = showText(adView, R.id.headline, nativeAd.headline)
        adView.bodyView = showText(adView, R.id.body, nativeAd.body)
        adView.callToActionView = showText(adView, R.id.call_to_action, nativeAd.callToAction)

        val iconView = adView.findViewById<ImageView>(R.id.app_icon)!!
        iconView.setImageDrawable(nativeAd.icon?.drawable)
        // Only a missing icon hides the view; an icon whose drawable is null leaves it VISIBLE and
        // empty.
        iconView.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        adView.iconView = iconView

        adView.mediaView = adView.findViewById(R.id.media)
        adView.setNativeAd(nativeAd)
        return adView
    }

    /**
     * Only a null text hides the view; an empty string still counts as present and stays VISIBLE.
     */
    private fun showText(adView: NativeAdView, id: Int, text: String?): TextView {
        val view = adView.findViewById<TextView>(id)!!
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
        return view
    }
}
