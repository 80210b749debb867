/*
 * Paging adapter that inflates one item layout per wallpaper, loads its thumbnail and reports taps
 * to a single listener. Paging submits new data, the diff callback decides which rows change, and
 * onBindViewHolder passes the position to the holder, which reads the item itself.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.telrabex.codebase.presentation.util.ImageLoaderUtil
import com.telrabex.domain.dto.WallpaperDataDto
import com.telrabex.screenlocksecurity.databinding.ItemWallpaperBinding

class WallpaperAdapter :
    PagingDataAdapter<WallpaperDataDto, WallpaperAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by id, and a matched row is rebound only when the whole object is unequal;
         * for example, the same id with a new thumbnail URL triggers a rebind.
         */
        val diffCallback = object : DiffUtil.ItemCallback<WallpaperDataDto>() {
            override fun areItemsTheSame(
                oldItem: WallpaperDataDto,
                newItem: WallpaperDataDto,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WallpaperDataDto,
                newItem: WallpaperDataDto,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Holds one listener: each setOnItemClickListener call replaces the last, and until the first
     * call taps do nothing.
     */
    private var onItemClicked: ((WallpaperDataDto) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWallpaperBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(position)
    }

    fun setOnItemClickListener(onItemClicked: (WallpaperDataDto) -> Unit) {
        this.onItemClicked = onItemClicked
    }

    private fun invokeOnItemClicked(wallpaperDataDto: WallpaperDataDto) {
        onItemClicked?.invoke(wallpaperDataDto)
    }

    inner class ViewHolder(private val binding: ItemWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler is set once per holder, so it reads the position when tapped rather
         * than keeping the position from binding.
         */
        init {
            binding.imgWallpaper.setOnClickListener {
                // A null item, such as a paging placeholder, ends the click without calling the
                // listener.
                invokeOnItemClicked(getItem(bindingAdapterPosition) ?: return@setOnClickListener)
            }
        }

        fun bindViews(position: Int) {
            // For a null item, no thumbnail is loaded.
            val wallpaperDataDto = getItem(position) ?: return
            ImageLoaderUtil.loadImageThumbnail(
                itemView.context,
                binding.imgWallpaper,
                wallpaperDataDto.getWallpaperThumbnailUrl(),
            )
        }

    }

}
