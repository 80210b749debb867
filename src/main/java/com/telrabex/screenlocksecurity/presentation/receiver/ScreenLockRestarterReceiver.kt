/*
 * Starts ScreenLockService again when a broadcast's "screen_lock_restarter" extra names
 * LockRestarterType.SERVICE, but only while the screen lock setting is enabled.
 */
package com.telrabex.screenlocksecurity.presentation.receiver

import android.content.Context
import android.content.Intent
import com.telrabex.codebase.presentation.constant.LockRestarterType
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.screenlocksecurity.presentation.service.ScreenLockService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScreenLockRestarterReceiver : Hilt_ScreenLockRestarterReceiver() {

    @Inject
    lateinit var appDataStore: AppDataStore

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null && appDataStore.isEnableScreenLock()) {
            // A broadcast without the extra is dropped. Any other LockRestarterType value reaches
            // the empty else branch and does nothing.
            val type = intent.getStringExtra("screen_lock_restarter") ?: return
            when (LockRestarterType.valueOf(type)) {
                LockRestarterType.SERVICE -> ScreenLockService.start(context)
                else -> {
                }
            }
        }
    }

}
