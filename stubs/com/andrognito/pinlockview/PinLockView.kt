// Stand-in for PinLockView (com.andrognito.pinlockview), which no reachable registry serves: a working keypad of
// digits 0-9 and delete that reports a 4-digit PIN to its PinLockListener and shows its length on IndicatorDots.
package com.andrognito.pinlockview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

interface PinLockListener {
    fun onComplete(pin: String)
    fun onEmpty()
    fun onPinChange(pinLength: Int, intermediatePin: String)
}

class PinLockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    companion object {
        /**
         * The length is fixed at four, unlike the library, where four is only the default and
         * setPinLength changes it.
         */
        const val PIN_LENGTH = 4
        const val DELETE = "⌫"
        private val KEYS = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE)
    }

    private var pin = ""
    private var listener: PinLockListener? = null
    private var indicatorDots: IndicatorDots? = null
    private val keys = ArrayList<TextView>()

    /**
     * No XML attributes are read from attrs, so layout settings such as pinLength do nothing here,
     * unlike the library.
     */
    init {
        orientation = VERTICAL
        KEYS.chunked(3).forEach { row ->
            val rowView = LinearLayout(context)
            row.forEach { key ->
                val keyView = TextView(context).apply {
                    text = key
                    textSize = 24f
                    gravity = Gravity.CENTER
                    visibility = if (key.isEmpty()) INVISIBLE else VISIBLE
                    setOnClickListener { onKey(key) }
                }
                keys.add(keyView)
                rowView.addView(keyView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            }
            addView(rowView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    fun setPinLockListener(listener: PinLockListener) {
        this.listener = listener
    }

    fun attachIndicatorDots(indicatorDots: IndicatorDots) {
        this.indicatorDots = indicatorDots
        indicatorDots.updateDot(pin.length)
    }

    fun setButtonBackgroundDrawable(drawable: Drawable) {
        keys.forEach { it.background = drawable.constantState?.newDrawable()?.mutate() ?: drawable }
    }

    fun resetPinLockView() {
        pin = ""
        indicatorDots?.updateDot(0)
    }

    private fun onKey(key: String) {
        if (!isEnabled) return
        if (key == DELETE) {
            if (pin.isEmpty()) return
            pin = pin.dropLast(1)
        } else if (pin.length < PIN_LENGTH) {
            pin += key
        } else {
            return
        }
        indicatorDots?.updateDot(pin.length)
        when {
            pin.isEmpty() -> listener?.onEmpty()
            pin.length == PIN_LENGTH -> listener?.onComplete(pin)
            else -> listener?.onPinChange(pin.length, pin)
        }
    }
}
