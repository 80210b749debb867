/*
 * Shows the lock screen as a full-screen overlay window that WindowManager holds, not as the
 * activity's own content. onCreate builds a ScreenLockView and adds it to the window manager. When
 * the view reports an unlock, the overlay is removed, an unlock broadcast is sent and the activity
 * finishes. onDestroy removes the overlay only while it is still attached, so the view is never
 * removed twice.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlockact

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScreenLockActivity : Hilt_ScreenLockActivity() {

    private lateinit var screenLockWindowManager: WindowManager
    private lateinit var screenLockView: ScreenLockView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showScreenLockView()
    }

    private fun showScreenLockView() {
        screenLockView = ScreenLockView(this)
        // Order matters: the overlay is removed before finish, so the window does not outlive the
        // activity that added it.
        screenLockView.setOnUnlockScreenCallback {
            hideScreenLockView()
            sendBroadcastActionScreenUnlock()
            finish()
        }
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
        // Overlay windows need the draw-over-other-apps permission. The window type is
        // TYPE_APPLICATION_OVERLAY from Android O on and TYPE_SYSTEM_ALERT on older versions.
        layoutParams.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        layoutParams.format = PixelFormat.TRANSPARENT
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        screenLockWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        screenLockWindowManager.addView(screenLockView, layoutParams)
    }

    override fun onDestroy() {
        // After the unlock callback has removed the view, its parent is null. Calling
        // removeViewImmediate on a view that is not attached throws, so the check prevents that.
        if (screenLockView.parent != null) hideScreenLockView()
        super.onDestroy()
    }

    private fun hideScreenLockView() {
        screenLockWindowManager.removeViewImmediate(screenLockView)
    }

    private fun sendBroadcastActionScreenUnlock() {
        // Implicit broadcast with a custom action string, which tells any registered receivers
        // that the screen was unlocked.
        val intent = Intent("app.intent.action.ACTION_SCREEN_UNLOCK")
        sendBroadcast(intent)
    }

    // Back navigation is blocked while the lock screen is shown
    override fun onBackPressed() {
    }

}
