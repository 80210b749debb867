/*
 * Runs a foreground service that opens ScreenLockActivity each time the screen turns off. onCreate
 * calls KeyguardUtil.disableKeyguard, posts the ongoing notification and registers a receiver for
 * screen events. A screen-off launches the lock activity unless one is already open, and the
 * custom unlock action clears that flag. When the task is removed or the service is destroyed, the
 * service broadcasts to ScreenLockRestarterReceiver, which starts it again while screen lock stays
 * enabled.
 */
package com.telrabex.screenlocksecurity.presentation.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import com.telrabex.codebase.presentation.constant.LockRestarterType
import com.telrabex.codebase.presentation.util.KeyguardUtil
import com.telrabex.codebase.presentation.util.NotificationUtil
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.screenlocksecurity.presentation.feature.main.MainActivity
import com.telrabex.screenlocksecurity.presentation.feature.screenlockact.ScreenLockActivity
import com.telrabex.screenlocksecurity.presentation.receiver.ScreenLockRestarterReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScreenLockService : Hilt_ScreenLockService() {

    companion object {
        private const val TAG = "ScreenLockService"

        /**
         * Uses startForegroundService, so the service must call startForeground soon after it
         * starts; onCreate does this before registering the receiver.
         */
        fun start(context: Context) {
            val intent = Intent(context, ScreenLockService::class.java)
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * Stopping runs onDestroy, which still sends the restart broadcast while screen lock is
         * enabled. The setting must be off first for the service to stay stopped.
         */
        fun stop(context: Context) {
            val intent = Intent(context, ScreenLockService::class.java)
            context.stopService(intent)
        }
    }

    @Inject
    lateinit var appDataStore: AppDataStore

    private lateinit var screenStateReceiver: ScreenStateReceiver
    /**
     * True from launching ScreenLockActivity until the unlock action arrives. This keeps repeated
     * screen-offs from stacking a second lock activity.
     */
    private var isLockingScreen = false

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate()...")
        KeyguardUtil.disableKeyguard(this)
        startForeground()
        registerScreenStateReceiver()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand()...")
        // START_STICKY asks the system to recreate the service if it kills it. The start intent
        // itself is never read.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.d(TAG, "onTaskRemoved()...")
        checkRestartService()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()...")
        // Undo onCreate's keyguard change and notification, then unregister. The restart request
        // that follows only takes effect while screen lock is enabled.
        KeyguardUtil.enableKeyguard(this)
        NotificationUtil.cancelScreenLockNotification(this)
        unregisterScreenStateReceiver()
        checkRestartService()
    }

    private fun startForeground() {
        val notification = NotificationUtil.createScreenLockNotification(this, MainActivity::class.java)
        startForeground(NotificationUtil.SCREEN_LOCK_NOTIFICATION_ID, notification)
    }

    private fun registerScreenStateReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        // A custom action, not a system one. System screen broadcasts still arrive under
        // RECEIVER_NOT_EXPORTED, while this action has to come from within this app.
        intentFilter.addAction("app.intent.action.ACTION_SCREEN_UNLOCK")
        screenStateReceiver = ScreenStateReceiver()
        ContextCompat.registerReceiver(
            this,
            screenStateReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterScreenStateReceiver() {
        // screenStateReceiver is lateinit and assigned only in onCreate, so this depends on
        // onCreate having run.
        unregisterReceiver(screenStateReceiver)
    }

    private fun checkRestartService() {
        if (appDataStore.isEnableScreenLock()) {
            val intent = Intent(this, ScreenLockRestarterReceiver::class.java)
            // The enum name is the string the restarter turns back into a type with valueOf.
            intent.putExtra("screen_lock_restarter", LockRestarterType.SERVICE.name)
            sendBroadcast(intent)
        }
    }

    private fun startScreenLockActivity() {
        if (isLockingScreen) {
            return
        }
        val intent = Intent(this, ScreenLockActivity::class.java)
        // NEW_TASK is needed to start an activity from a service context. EXCLUDE_FROM_RECENTS
        // keeps the lock screen out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
        isLockingScreen = true
    }

    /**
     * An inner class so it can call startScreenLockActivity and write this service's
     * isLockingScreen. ACTION_SCREEN_ON is delivered too but matches no branch and only logs.
     */
    private inner class ScreenStateReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "onReceive()...")
            when (intent.action) {
                Intent.ACTION_SCREEN_OFF -> {
                    startScreenLockActivity()
                }
                "app.intent.action.ACTION_SCREEN_UNLOCK" -> {
                    isLockingScreen = false
                }
            }
        }

    }

}
