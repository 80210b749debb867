/*
 * Carries ad settings from JSON, mapping each admob_* key onto a Kotlin property.
 */
package com.telrabex.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, allowing no-argument construction.
 */
data class DataAdsDto(
    var type: String = "",
    @SerializedName("admob_banner")
    var adMobBanner: String = "",
    @SerializedName("admob_inter")
    var adMobInter: String = "",
    @SerializedName("admob_reward")
    var adMobRewarded: String = "",
    @SerializedName("admob_native")
    var adMobNative: String = ""
)
