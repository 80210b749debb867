/*
 * Response envelope whose data field holds the app detail, defaulting to an empty one.
 */
package com.telrabex.domain.dto

data class AppDetailDto(
    var data: AppDetailDataDto = AppDetailDataDto()
)
