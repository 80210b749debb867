// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served in a version with this API:
// a banner view whose loads find no ad.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(LoadAdError.noFill())
    }
}
