/*
 * Adds horizontal gaps between RecyclerView items: the first item gets spacing on its left and
 * right, and the others only on the right, so with spacing 8 every gap is 8 wide.
 */
package com.telrabex.codebase.presentation.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingItemDecoration private constructor(
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    companion object {
        fun horizontal(spacing: Int) = LinearSpacingItemDecoration(spacing)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.left = spacing
        outRect.right = spacing
    }
}
