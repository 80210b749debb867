package com.telrabex.codebase.presentation.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

object VibrationUtil {

    private const val SHORT_DURATION = 200L

    fun vibrateShort(context: Context) {
        vibrateOneShot(context, SHORT_DURATION, VibrationEffect.DEFAULT_AMPLITUDE)
    }

    fun vibrateOneShot(context: Context, durationMs: Long, amplitude: Int) {
        getVibrator(context).vibrate(VibrationEffect.createOneShot(durationMs, amplitude))
    }

    fun cancel(context: Context) {
        getVibrator(context).cancel()
    }

    @Suppress("DEPRECATION")
    private fun getVibrator(context: Context) =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
