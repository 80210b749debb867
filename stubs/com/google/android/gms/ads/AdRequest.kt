// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not served in a version with this API:
// a request carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
