/*
 * Reports whether the app may draw over other apps.
 */
package com.telrabex.codebase.presentation.util

import android.content.Context
import android.provider.Settings

object AppPermissionUtil {

    fun isPermissionOverlayGranted(context: Context) = Settings.canDrawOverlays(context)
}
