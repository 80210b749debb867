// Stand-in for IndicatorDots (com.andrognito.pinlockview), which no reachable registry serves: a row of dots,
// as many filled as digits entered on the attached PinLockView.
package com.andrognito.pinlockview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class IndicatorDots @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var filledDots = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF808080.toInt() }

    internal fun updateDot(length: Int) {
        filledDots = length
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 4f
        val step = radius * 4
        val start = width / 2f - step * (PinLockView.PIN_LENGTH - 1) / 2
        for (i in 0 until PinLockView.PIN_LENGTH) {
            paint.style = if (i < filledDots) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(start + i * step, height / 2f, radius, paint)
        }
    }
}
