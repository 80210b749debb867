/*
 * Passes a click on to onSingleClick only when more than 500 ms have passed since the previous
 * click.
 */
package com.telrabex.codebase.presentation.lib

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {

    companion object {
        private const val MIN_CLICK_INTERVAL = 500
    }

    private var lastClickTime: Long = 0

    abstract fun onSingleClick(view: View)

    override fun onClick(view: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // This is updated even for swallowed clicks, so taps at 1000, 1400 and 1800 ms fire only
        // the first one.
        lastClickTime = currentClickTime

        if (elapsedTime <= MIN_CLICK_INTERVAL) {
            return
        }

        onSingleClick(view)
    }
}
