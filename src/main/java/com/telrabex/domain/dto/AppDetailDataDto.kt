/*
 * All-default fields give Gson a no-arg constructor, so absent JSON keys keep their defaults.
 */
package com.telrabex.domain.dto

data class AppDetailDataDto(
    var appId: String = "",
    var name: String = "",
    var description: String = "",
    var image: String = "",
    var showAds: String = "0",
    var dataAds: DataAdsDto = DataAdsDto(),
    var appRelate: List<AppDetailDataDto> = arrayListOf()
)
