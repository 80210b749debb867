// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which would call its ad servers:
// every load fails, so the callers' retry runs and isReady stays false.
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.NoFill

class MaxInterstitialAd(private val adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener) = Unit

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, NoFill)
    }

    /**
     * Shows nothing; the SDK displays the ad.
     */
    fun showAd() = Unit

    fun destroy() {
        listener = null
    }
}
