// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served in a version with this API:
// initialising succeeds, and every ad load reports that no ad is available.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) = Unit
}
