/*
 * A ViewPager whose touch paging can be switched off: lock makes both touch handlers decline every
 * event until unlock is called.
 */
package com.telrabex.codebase.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class LockableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var lock = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (lock) false else super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false here keeps the pager from intercepting, so child views still receive
        // gestures while locked.
        return if (lock) false else super.onInterceptTouchEvent(event)
    }

    fun lock() {
        lock = true
    }

    fun unlock() {
        lock = false
    }
}
