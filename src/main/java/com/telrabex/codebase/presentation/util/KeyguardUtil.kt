/*
 * Keeps a single shared keyguard lock: disableKeyguard creates it once and disables the system
 * keyguard, and enableKeyguard re-enables the keyguard and drops the lock.
 */
package com.telrabex.codebase.presentation.util

import android.app.KeyguardManager
import android.content.Context

@Suppress("DEPRECATION")
object KeyguardUtil {

    private const val TAG = "ScreenLockSecurity"

    private var keyguardLock: KeyguardManager.KeyguardLock? = null

    // The system keyguard steps aside while the app's own lock screen is on
    fun disableKeyguard(context: Context) {
        if (keyguardLock == null) {
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardLock = keyguardManager.newKeyguardLock(TAG)
        }
        keyguardLock?.disableKeyguard()
    }

    fun enableKeyguard(context: Context) {
        keyguardLock?.reenableKeyguard()
        // A later disableKeyguard then asks KeyguardManager for a fresh lock.
        keyguardLock = null
    }
}
