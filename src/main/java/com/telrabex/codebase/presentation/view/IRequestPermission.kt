/*
 * Requests a runtime permission for a fragment. A permission that is already granted reports true
 * at once; otherwise the request goes through the launcher, after a message dialog when the system
 * says a rationale should be shown. The callback is stored in one slot before launching.
 */
package com.telrabex.codebase.presentation.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telrabex.codebase.R
import com.telrabex.codebase.presentation.util.AlertDialogUtil

interface IRequestPermission {

    val requestPermissionLauncher: ActivityResultLauncher<String>

    var requestPermissionCallback: ((Boolean) -> Unit)?

    fun launchRequestPermission(fragment: Fragment, permission: String, callback: (Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(true)
        } else {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                // The request starts only from the dialog's callback, so the rationale appears
                // before the system prompt.
                AlertDialogUtil.showMessage(fragment.requireContext(), fragment.getString(R.string.permission_rationale_common), false) {
                    launchRequestPermissionCore(permission, callback)
                }
            } else {
                launchRequestPermissionCore(permission, callback)
            }
        }
    }

    fun launchRequestPermissionRecordAudio(fragment: Fragment, callback: (Boolean) -> Unit) {
        // Shortcut for the microphone permission.
        launchRequestPermission(fragment, Manifest.permission.RECORD_AUDIO, callback)
    }

    private fun launchRequestPermissionCore(permission: String, callback: (Boolean) -> Unit) {
        requestPermissionCallback = callback
        requestPermissionLauncher.launch(permission)
    }
}
