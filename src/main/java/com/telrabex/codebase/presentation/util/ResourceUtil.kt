package com.telrabex.codebase.presentation.util

import com.telrabex.codebase.presentation.BaseApp

object ResourceUtil {

    fun getDrawableResId(resName: String): Int {
        return try {
            BaseApp.getInstance().resources.getIdentifier(resName, "drawable", BaseApp.getInstance().packageName)
        } catch (e: Exception) {
            -1
        }
    }

}
