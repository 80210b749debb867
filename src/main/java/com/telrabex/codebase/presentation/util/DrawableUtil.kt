/*
 * Loads drawable resources, optionally as tinted bitmaps, and loads installed apps' icons.
 */
package com.telrabex.codebase.presentation.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

object DrawableUtil {

    fun getDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? {
        return AppCompatResources.getDrawable(context, drawableId)
    }

    fun getBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap {
        // This throws NullPointerException if the resource cannot be resolved, and the bitmap
        // takes the drawable's intrinsic size.
        return AppCompatResources.getDrawable(context, drawableId)!!.toBitmap()
    }

    fun getBitmap(context: Context, @DrawableRes drawableId: Int, color: Int): Bitmap {
        val drawable = AppCompatResources.getDrawable(context, drawableId)!!
        // The tint is applied before rasterising, so the bitmap carries the given color.
        drawable.setTint(color)
        return drawable.toBitmap()
    }

    fun getAppIconDrawable(
        context: Context, appPackageName: String
    ): Drawable {
        val packageManager = context.packageManager
        // This throws PackageManager.NameNotFoundException for an unknown package, and the flag
        // also matches packages that were uninstalled but kept their data.
        return packageManager.getApplicationInfo(
            appPackageName,
            PackageManager.GET_UNINSTALLED_PACKAGES
        ).loadIcon(packageManager)
    }
}
