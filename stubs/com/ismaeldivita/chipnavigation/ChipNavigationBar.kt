// Stand-in for ChipNavigationBar (com.ismaeldivita.chipnavigation), which no reachable registry serves: a bar whose
// items are the child views declared in the layout; a tap selects an item and tells the listener its id.
package com.ismaeldivita.chipnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

class ChipNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(id: Int)
    }

    private var listener: OnItemSelectedListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        children.forEach { item ->
            item.setOnClickListener {
                setItemSelected(item.id)
                listener?.onItemSelected(item.id)
            }
        }
    }

    fun setItemSelected(id: Int) {
        children.forEach { it.isSelected = it.id == id }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }
}
