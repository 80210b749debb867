/*
 * Starts a content picker with the given input string after storing the callback in one slot,
 * which a later launch overwrites.
 */
package com.telrabex.codebase.presentation.view

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

interface IGetContent {

    val getContentLauncher: ActivityResultLauncher<String>

    var getContentCallback: ((Uri) -> Unit)?

    fun launchGetContent(input: String, callback: (Uri) -> Unit) {
        getContentCallback = callback
        getContentLauncher.launch(input)
    }
}
