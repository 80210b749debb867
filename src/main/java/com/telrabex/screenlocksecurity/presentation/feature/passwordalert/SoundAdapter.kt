/*
 * Shows the alert sounds in a RecyclerView with two row layouts, picked by each Sound's type: one
 * for the custom file entry and one for the bundled tones. submitList replaces the adapter's copy
 * of the list and redraws every row. Rows only display the name, isUse and isPlaying flags; they
 * change no state themselves. Clicks go out through three callbacks that the host replaces, and
 * these do nothing until they are set.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passwordalert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telrabex.codebase.presentation.extension.gone
import com.telrabex.codebase.presentation.extension.visible
import com.telrabex.domain.constant.SoundType
import com.telrabex.domain.model.Sound
import com.telrabex.screenlocksecurity.R
import com.telrabex.screenlocksecurity.databinding.ItemSoundCustomBinding
import com.telrabex.screenlocksecurity.databinding.ItemSoundResourceBinding

class SoundAdapter : RecyclerView.Adapter<SoundAdapter.ViewHolder<out ViewBinding>>() {

    /**
     * addAll keeps the caller's Sound instances, so flag changes made elsewhere show up after the
     * next rebind.
     */
    val data = ArrayList<Sound>()

    /**
     * The no-op defaults let clicks that arrive before the host registers its listeners pass
     * without effect.
     */
    private var onCustomItemSelectCallback: (() -> Unit) = {}
    private var onCustomItemClicked: (() -> Unit) = {}
    private var onResourceItemClicked: ((Int) -> Unit) = {}

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Maps CUSTOM to 0 and RESOURCE to 1; onCreateViewHolder switches on these same values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            SoundType.CUSTOM -> {
                ITEM_VIEW_TYPE_CUSTOM
            }
            SoundType.RESOURCE -> {
                ITEM_VIEW_TYPE_RESOURCE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        return when (viewType) {
            ITEM_VIEW_TYPE_CUSTOM -> {
                CustomViewHolder(ItemSoundCustomBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ITEM_VIEW_TYPE_RESOURCE -> {
                ResourceViewHolder(ItemSoundResourceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // Reached only when a view type other than the two constants is passed in.
                throw RuntimeException("viewType $viewType is not supported.")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
        holder.bindViews(position)
    }

    fun submitList(list: List<Sound>) {
        data.clear()
        data.addAll(list)
        // There is no diffing, so every row is rebound on each submit.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Sound {
        return data[position]
    }

    fun setOnCustomItemSelectCallback(onCustomItemSelectCallback: (() -> Unit)) {
        this.onCustomItemSelectCallback = onCustomItemSelectCallback
    }

    fun setOnCustomItemClickListener(onCustomItemClicked: (() -> Unit)) {
        this.onCustomItemClicked = onCustomItemClicked
    }

    fun setOnResourceItemClickListener(onResourceItemClicked: ((Int) -> Unit)) {
        this.onResourceItemClicked = onResourceItemClicked
    }

    /**
     * Subclasses get their own typed binding and fill their views from data at the position given.
     */
    abstract class ViewHolder<VB : ViewBinding>(protected val binding: VB) : RecyclerView.ViewHolder(binding.root) {

        abstract fun bindViews(position: Int)

    }

    inner class ResourceViewHolder(binding: ItemSoundResourceBinding) : ViewHolder<ItemSoundResourceBinding>(binding) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so it follows moves; it can be
                // RecyclerView.NO_POSITION while an update is pending.
                onResourceItemClicked(bindingAdapterPosition)
            }
        }

        override fun bindViews(position: Int) {
            val sound = getItem(position)
            binding.imgSong.setImageResource(if (sound.isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
            binding.txtSound.text = sound.name
            binding.rbSelection.isChecked = sound.isUse
        }

    }

    inner class CustomViewHolder(binding: ItemSoundCustomBinding) : ViewHolder<ItemSoundCustomBinding>(binding) {

        init {
            // Without a chosen file, tapping the row asks the user to pick one
            binding.content.setOnClickListener {
                // Reads item 0 rather than this holder's position, so it relies on the custom row
                // being first in the list.
                if (getItem(0).filePath == null) {
                    onCustomItemSelectCallback()
                } else {
                    onCustomItemClicked()
                }
            }
            // The icon always fires the select callback, even when a file has already been chosen.
            binding.imgSound.setOnClickListener {
                onCustomItemSelectCallback()
            }
        }

        override fun bindViews(position: Int) {
            val sound = getItem(position)
            binding.txtSound.text = sound.name
            // The radio button is hidden until a file exists, because there is nothing to select
            // yet.
            if (sound.filePath == null) {
                binding.rbSelection.gone()
            } else {
                binding.rbSelection.visible()
                binding.rbSelection.isChecked = sound.isUse
            }
        }

    }

    companion object {
        private const val ITEM_VIEW_TYPE_CUSTOM = 0
        private const val ITEM_VIEW_TYPE_RESOURCE = 1
    }

}
