// Stand-in for the AppLovin MAX SDK (com.applovin.mediation), which would call its ad servers:
// the ad, error and listener types its callers use; no ad ever loads.
package com.applovin.mediation

interface MaxAd {
    val revenue: Double
    val networkName: String
    val adUnitId: String
    val placement: String?
}

interface MaxError {
    val code: Int
    val message: String
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd?)
}

internal object NoFill : MaxError {
    override val code = 204
    override val message = "No ad to show."
}
