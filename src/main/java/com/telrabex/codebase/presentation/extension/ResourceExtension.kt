/*
 * Converts dp values to pixels and color resource IDs to color ints through the BaseApp instance,
 * so callers pass no Context. BaseApp.instance must already be set before any of these getters
 * run.
 */
package com.telrabex.codebase.presentation.extension

import android.content.Context
import android.util.DisplayMetrics
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telrabex.codebase.presentation.BaseApp

val Int.dp: Int
    get() = if (this == 0) 0 else (this * metrics.density).toInt()

val @receiver:ColorRes Int.asColor: Int
    get() = ContextCompat.getColor(applicationContext, this)

private val applicationContext: Context
    get() = BaseApp.instance.applicationContext

private val metrics: DisplayMetrics
    get() = BaseApp.instance.resources.displayMetrics
