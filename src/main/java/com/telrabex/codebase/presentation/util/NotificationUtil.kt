/*
 * Builds the ongoing screen-lock notification and cancels it by a fixed id.
 * createScreenLockNotification ensures a channel keyed by the package name exists, wraps a launch
 * intent for the given activity class in a PendingIntent, and returns the notification for the
 * caller to post; cancelScreenLockNotification clears it by SCREEN_LOCK_NOTIFICATION_ID.
 */
package com.telrabex.codebase.presentation.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.telrabex.codebase.R

object NotificationUtil {

    /**
     * Posting and cancelling must use this same id, or the cancel call leaves the notification
     * showing.
     */
    const val SCREEN_LOCK_NOTIFICATION_ID =
        20211031

    fun createScreenLockNotification(context: Context, clazz: Class<*>): Notification {
        val channelId = context.applicationContext.packageName
        createNotificationChannel(context, channelId)
        val notificationIntent = Intent(context, clazz).apply {
            // NEW_TASK plus CLEAR_TASK opens the activity in a fresh task, clearing what that task
            // held.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // From Android 12 a PendingIntent must state its mutability, so IMMUTABLE is chosen there;
        // earlier versions update any matching intent instead.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_security)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.notification_screenLock))
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
            .setDefaults(0)
            .setOngoing(true)
            .build()
    }

    fun cancelScreenLockNotification(context: Context) {
        NotificationManagerCompat.from(context).cancel(SCREEN_LOCK_NOTIFICATION_ID)
    }

    private fun createNotificationChannel(context: Context, channelId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel = NotificationChannel(
            channelId,
            context.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_LOW
        )
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

}
