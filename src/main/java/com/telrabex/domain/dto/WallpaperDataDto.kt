package com.telrabex.domain.dto

import com.google.gson.annotations.SerializedName

data class WallpaperDataDto(
    @SerializedName("_id")
    var id: String = "",
    @SerializedName("cat")
    var category: String = "",
    @SerializedName("name")
    var fileName: String = "",
    @SerializedName("thumbPath")
    var thumbnailUrl: String = "",
    @SerializedName("absolutePath")
    var fileUrl: String = "",
    var isVip: Int = 0,
    var isLive: Int = 0,
    var isLocal: Boolean = false,
    var drawableId: Int? = null,
    var localPath: String? = null,
    var isSelected: Boolean = false
) {
    /**
     * Any nonzero value counts as live, not only 1.
     */
    fun isLiveWallpaper() = isLive != 0

    // Local wallpapers resolve to a drawable resource id or a file path; remote ones to a URL
    fun getWallpaperThumbnailUrl(): Any = if (isLocal) drawableId ?: localPath ?: "" else thumbnailUrl

    /**
     * Same fallback as the thumbnail: drawable id first, then local path, then an empty string. It
     * never returns null.
     */
    fun getWallpaperUrl(): Any = if (isLocal) drawableId ?: localPath ?: "" else fileUrl
}
