/*
 * Turns HTML into a Spanned, passing the legacy mode on Android 7+ so both branches parse alike.
 */
package com.telrabex.codebase.presentation.util

import android.os.Build
import android.text.Html
import android.text.Spanned

object TextUtil {

    fun fromHtml(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }

}
