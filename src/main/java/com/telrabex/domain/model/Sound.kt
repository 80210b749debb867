/*
 * Holds one sound entry: its type, an optional file path or resource id, a display name, and
 * in-use and playing flags.
 */
package com.telrabex.domain.model

import com.telrabex.domain.constant.SoundType

data class Sound(
    var type: SoundType,
    var filePath: String?,
    var resId: Int?,
    var name: String,
    var isUse: Boolean,
    var isPlaying: Boolean = false,
)
