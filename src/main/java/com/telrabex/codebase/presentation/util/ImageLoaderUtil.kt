/*
 * Wraps Glide requests that load images into ImageViews, plus one blocking bitmap fetch. Each view
 * load picks a fresh placeholder through getPlaceholderColor and falls back to md_gray_500 on
 * error. Because the placeholder is chosen again on every call, repeated loads into the same view
 * can show different colors while loading.
 */
package com.telrabex.codebase.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.telrabex.codebase.R
import com.telrabex.codebase.presentation.glide.GlideApp
import java.util.Random

object ImageLoaderUtil {

    /**
     * A single Random instance is shared by all calls, and java.util.Random is thread-safe.
     */
    private val random = Random()
    private val placeholderColors = arrayOf(
        R.color.md_red_100,
        R.color.md_pink_100,
        R.color.md_purple_100,
        R.color.md_indigo_100,
        R.color.md_blue_100,
        R.color.md_cyan_100,
        R.color.md_teal_100,
        R.color.md_green_100,
        R.color.md_lime_100,
        R.color.md_yellow_100,
        R.color.md_amber_100,
        R.color.md_orange_100,
        R.color.md_brown_100
    )

    private fun getPlaceholderColor(): Int {
        // nextInt(13) returns 0 to 12, which is always a valid index into the 13 entries.
        val randomIndex = random.nextInt(placeholderColors.size)
        return placeholderColors[randomIndex]
    }

    fun loadImage(context: Context, imageView: ImageView, data: Any, blur: Boolean = false) {
        Glide.with(context)
            .load(data)
            .placeholder(getPlaceholderColor())
            .error(R.color.md_gray_500)
            .into(imageView)
    }

    fun loadImageThumbnail(
        context: Context,
        imageView: ImageView,
        data: Any,
        blur: Boolean = false
    ) {
        // This uses the generated GlideApp entry point, and thumbnail(0.5f) first shows a
        // half-size version of the same image while the full one loads.
        GlideApp.with(context)
            .load(data)
            .thumbnail(0.5f)
            .placeholder(getPlaceholderColor())
            .error(R.color.md_gray_500)
            .into(imageView)
    }

    fun loadImageGif(context: Context, imageView: ImageView, data: Any) {
        Glide.with(context)
            .asGif()
            .load(data)
            .placeholder(getPlaceholderColor())
            .error(R.color.md_gray_500)
            .into(imageView)
    }

    fun getBitmap(context: Context, data: Any): Bitmap {
        // This blocks the calling thread until the load finishes, and a failed load surfaces as an
        // exception thrown from get().
        return Glide.with(context)
            .asBitmap()
            .load(data)
            .submit()
            .get()
    }
}
