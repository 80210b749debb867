/*
 * A base receiver whose onReceive accepts a nullable context and intent and does nothing with
 * them.
 */
package com.telrabex.codebase.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class DaggerBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

    }
}
