/*
 * Resolves a drawable id from its name; getIdentifier gives 0 for an unknown name, and -1 only
 * comes back if the lookup throws.
 */
package com.telrabex.codebase.presentation.util

import com.telrabex.codebase.presentation.BaseApp

object ResourceUtil {

    fun getDrawableResId(resName: String): Int {
        return try {
            BaseApp.instance.resources.getIdentifier(resName, "drawable", BaseApp.instance.packageName)
        } catch (e: Exception) {
            -1
        }
    }

}
