/*
 * Holds a button's normal and active resource ids, both defaulting to 0, plus a selected flag.
 */
package com.telrabex.domain.model

data class ThemeButton(
    var btnNormalResId: Int = 0,
    var btnActiveResId: Int = 0,
    var isSelected: Boolean = false,
)
