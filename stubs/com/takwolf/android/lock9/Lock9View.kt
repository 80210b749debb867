// Stand-in for Lock9View (com.takwolf.android.lock9), which no reachable registry serves: a 3x3 pattern grid
// where a touch drag connects nodes 1-9, each once, reported to its GestureCallback.
package com.takwolf.android.lock9

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class Lock9View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface GestureCallback {
        fun onNodeConnected(numbers: IntArray)
        fun onGestureFinished(numbers: IntArray)
    }

    private var callback: GestureCallback? = null
    private var nodeNormal: Drawable? = null
    private var nodeHighlighted: Drawable? = null
    private val connected = ArrayList<Int>()

    // Node drawables given in the layout (app:lock9_nodeSrc, app:lock9_nodeOnSrc); setNode replaces them
    init {
        // Only these two attributes are read; the library's other attributes, such as line colour
        // and width, are ignored here.
        for (i in 0 until (attrs?.attributeCount ?: 0)) when (attrs!!.getAttributeName(i)) {
            "lock9_nodeSrc" -> nodeNormal = context.getDrawable(attrs.getAttributeResourceValue(i, 0))
            "lock9_nodeOnSrc" -> nodeHighlighted = context.getDrawable(attrs.getAttributeResourceValue(i, 0))
        }
    }

    fun setGestureCallback(callback: GestureCallback) {
        this.callback = callback
    }

    fun setNode(normal: Drawable?, highlighted: Drawable?) {
        nodeNormal = normal
        nodeHighlighted = highlighted
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val node = nodeAt(event.x, event.y)
                if (node != 0 && node !in connected) {
                    connected.add(node)
                    callback?.onNodeConnected(connected.toIntArray())
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                val numbers = connected.toIntArray()
                connected.clear()
                invalidate()
                if (numbers.isNotEmpty()) callback?.onGestureFinished(numbers)
            }
            MotionEvent.ACTION_CANCEL -> connected.clear()
        }
        return true
    }

    // The node (1-9) whose circle holds the point, or 0
    private fun nodeAt(x: Float, y: Float): Int {
        val cellWidth = width / 3f
        val cellHeight = height / 3f
        if (cellWidth <= 0 || cellHeight <= 0) return 0
        val column = (x / cellWidth).toInt()
        val row = (y / cellHeight).toInt()
        if (column !in 0..2 || row !in 0..2) return 0
        val dx = x - (column + 0.5f) * cellWidth
        val dy = y - (row + 0.5f) * cellHeight
        val radius = minOf(cellWidth, cellHeight) / 3
        return if (dx * dx + dy * dy <= radius * radius) row * 3 + column + 1 else 0
    }

    /**
     * Only the node drawables are drawn, and no line joins the connected nodes, unlike the
     * library's Lock9View, which draws lines between them.
     */
    override fun onDraw(canvas: Canvas) {
        val cellWidth = width / 3
        val cellHeight = height / 3
        val size = minOf(cellWidth, cellHeight) / 2
        for (node in 1..9) {
            val drawable = (if (node in connected) nodeHighlighted else nodeNormal) ?: continue
            val centerX = ((node - 1) % 3) * cellWidth + cellWidth / 2
            val centerY = ((node - 1) / 3) * cellHeight + cellHeight / 2
            drawable.setBounds(centerX - size / 2, centerY - size / 2, centerX + size / 2, centerY + size / 2)
            drawable.draw(canvas)
        }
    }
}
