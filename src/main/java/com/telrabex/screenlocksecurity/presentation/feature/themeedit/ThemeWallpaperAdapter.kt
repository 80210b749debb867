/*
 * Shows paged wallpapers as thumbnails with a selected marker and reports taps through one
 * optional listener. PagingDataAdapter diffs pages with diffCallback: items match by id and count
 * as unchanged only when the objects are equal. Each ViewHolder installs its click listener once,
 * at creation, and looks up the current item by its adapter position. bindViews reloads the
 * thumbnail and the marker on every bind.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.telrabex.codebase.presentation.extension.visibleOrGone
import com.telrabex.codebase.presentation.util.ImageLoaderUtil
import com.telrabex.domain.dto.WallpaperDataDto
import com.telrabex.screenlocksecurity.databinding.ItemThemeWallpaperBinding

class ThemeWallpaperAdapter : PagingDataAdapter<WallpaperDataDto, ThemeWallpaperAdapter.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<WallpaperDataDto>() {
            override fun areItemsTheSame(
                oldItem: WallpaperDataDto,
                newItem: WallpaperDataDto,
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: WallpaperDataDto,
                newItem: WallpaperDataDto,
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Null until setOnItemClickListener is called; taps before that are ignored.
     */
    private var onItemClicked: ((wallpaperDataDto: WallpaperDataDto) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemThemeWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(position)
    }

    fun setOnItemClickListener(onItemClicked: (wallpaperDataDto: WallpaperDataDto) -> Unit) {
        this.onItemClicked = onItemClicked
    }

    private fun invokeOnItemClicked(wallpaperDataDto: WallpaperDataDto) {
        onItemClicked?.invoke(wallpaperDataDto)
    }

    inner class ViewHolder(private val binding: ItemThemeWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // getItem returns null for placeholders, so taps on rows that are not loaded yet
                // do nothing.
                val wallpaperDataDto = getItem(bindingAdapterPosition) ?: return@setOnClickListener
                invokeOnItemClicked(wallpaperDataDto)
            }
        }

        fun bindViews(position: Int) {
            // Placeholder rows return early without loading an image or changing the marker.
            val item = getItem(position) ?: return
            val imageUrl = item.getWallpaperThumbnailUrl()

            val context = itemView.context
            ImageLoaderUtil.loadImageThumbnail(context, binding.imgWallpaper, imageUrl)

            // The marker follows isSelected, which the view model toggles, and shows the new state
            // only when the row is bound again.
            binding.imgSelected.visibleOrGone(item.isSelected)
        }
    }

}
