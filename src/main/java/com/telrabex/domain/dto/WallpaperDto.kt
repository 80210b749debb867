/*
 * Wraps a mutable list of wallpaper entries under a data key.
 */
package com.telrabex.domain.dto

data class WallpaperDto(
    var data: MutableList<WallpaperDataDto> = mutableListOf()
)
