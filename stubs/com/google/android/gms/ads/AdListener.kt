// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served in a version with this API:
// the callbacks of a banner.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() = Unit
    open fun onAdFailedToLoad(adError: LoadAdError) = Unit
    open fun onAdOpened() = Unit
    open fun onAdClicked() = Unit
    open fun onAdClosed() = Unit
    open fun onAdImpression() = Unit
}

abstract class FullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(adError: AdError) = Unit
    open fun onAdShowedFullScreenContent() = Unit
    open fun onAdDismissedFullScreenContent() = Unit
    open fun onAdImpression() = Unit
}
