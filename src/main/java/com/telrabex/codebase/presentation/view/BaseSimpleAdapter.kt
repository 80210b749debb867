/*
 * Supplies a generic RecyclerView adapter that keeps its items in a public list, inflates one
 * binding per holder and has each holder's bindViews do the binding for a position. Clicks reach
 * the single stored listener only from views wired through registerOnItemClickListener.
 */
package com.telrabex.codebase.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseSimpleAdapter<T, VB : ViewBinding, VH : BaseSimpleAdapter.ViewHolder<out VB>>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : RecyclerView.Adapter<VH>() {

    val data = ArrayList<T>()

    override fun getItemCount(): Int = data.size

    abstract fun getViewHolder(binding: VB): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = inflate(LayoutInflater.from(parent.context), parent, false)
        return getViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindViews(position)
    }

    fun submitList(list: List<T>) {
        data.clear()
        data.addAll(list)
        // The whole list is replaced, so every visible row is rebound, and submitting an empty
        // list clears the adapter.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    abstract class ViewHolder<VB : ViewBinding>(protected val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bindViews(position: Int)
    }

    private var onItemClicked: ((position: Int) -> Unit)? = null

    fun setOnItemClickListener(onItemClicked: (position: Int) -> Unit) {
        this.onItemClicked = onItemClicked
    }

    private fun invokeOnItemClicked(position: Int) {
        onItemClicked?.invoke(position)
    }

    fun registerOnItemClickListener(holder: ViewHolder<out VB>, view: View = holder.itemView) {
        view.setOnClickListener {
            // The position is read at click time, so it reflects moves since binding. A holder
            // being removed reports -1, which the range check drops, as it drops any index past
            // itemCount.
            val position = holder.bindingAdapterPosition
            if (position >= 0 && position < itemCount) {
                invokeOnItemClicked(position)
            }
        }
    }
}
