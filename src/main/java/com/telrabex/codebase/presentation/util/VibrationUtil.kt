/*
 * Vibrates through the system Vibrator, with a one-shot VibrationEffect from API 26 on and the
 * duration-only call before that; cancel stops any vibration.
 */
package com.telrabex.codebase.presentation.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationUtil {

    /**
     * Duration in milliseconds that vibrateShort uses.
     */
    private const val SHORT_DURATION = 200L

    fun vibrateShort(context: Context) {
        vibrateOneShot(context, SHORT_DURATION, VibrationEffect.DEFAULT_AMPLITUDE)
    }

    @Suppress("DEPRECATION")
    fun vibrateOneShot(context: Context, durationMs: Long, amplitude: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getVibrator(context).vibrate(VibrationEffect.createOneShot(durationMs, amplitude))
        } else {
            // Before API 26 the amplitude argument has no effect, and only the duration is used.
            getVibrator(context).vibrate(durationMs)
        }
    }

    fun cancel(context: Context) {
        getVibrator(context).cancel()
    }

    @Suppress("DEPRECATION")
    private fun getVibrator(context: Context) =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
