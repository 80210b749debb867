/*
 * Launches an intent for a result after storing the callback in one slot. The overlay variant
 * builds a settings intent aimed at this app's package.
 */
package com.telrabex.codebase.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

interface IStartActivityForResult {

    val startActivityForResultLauncher: ActivityResultLauncher<Intent>

    var startActivityForResultCallback: ((ActivityResult) -> Unit)?

    fun launchStartActivityForResult(input: Intent, callback: (ActivityResult) -> Unit) {
        startActivityForResultCallback = callback
        startActivityForResultLauncher.launch(input)
    }

    fun launchStartActivityForResultPermissionOverlay(context: Context, callback: (ActivityResult) -> Unit) {
        try {
            // The package: scheme URI points the settings screen at this app.
            val uri = Uri.parse("package:${context.packageName}")
            val startActivityIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
            startActivityForResultCallback = callback
            startActivityForResultLauncher.launch(startActivityIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If building or launching the intent throws, the caller still gets a callback, as a
            // cancelled result with no data.
            callback.invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        }
    }
}
