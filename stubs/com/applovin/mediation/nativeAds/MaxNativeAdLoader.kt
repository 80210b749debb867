// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which would call its ad servers:
// every native ad load fails.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.NoFill

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setRevenueListener(listener: MaxAdRevenueListener) = Unit

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        this.listener = listener
    }

    /**
     * Fails at once, inside the call, with code 204, whereas the AppLovin SDK requests an ad and
     * reports back later.
     */
    fun loadAd() {
        listener?.onNativeAdLoadFailed(adUnitId, NoFill)
    }

    fun destroy(ad: MaxAd?) = Unit

    fun destroy() {
        listener = null
    }
}

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) = Unit
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) = Unit
    open fun onNativeAdClicked(ad: MaxAd) = Unit
}

class MaxNativeAdView(context: Context) : FrameLayout(context)
