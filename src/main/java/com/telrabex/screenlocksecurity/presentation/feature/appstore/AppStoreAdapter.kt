/*
 * Shows a list of AppDetailDataDto rows, each with an icon, a name and a description. The base
 * adapter inflates ItemAppStoreBinding and asks getViewHolder for a holder. Each holder registers
 * itself for item clicks when it is created, and the click listener is set by the owning screen.
 */
package com.telrabex.screenlocksecurity.presentation.feature.appstore

import com.telrabex.codebase.presentation.util.ImageLoaderUtil
import com.telrabex.codebase.presentation.view.BaseSimpleAdapter
import com.telrabex.domain.dto.AppDetailDataDto
import com.telrabex.screenlocksecurity.databinding.ItemAppStoreBinding

class AppStoreAdapter
    : BaseSimpleAdapter<AppDetailDataDto, ItemAppStoreBinding, AppStoreAdapter.ViewHolder>(ItemAppStoreBinding::inflate) {

    override fun getViewHolder(binding: ItemAppStoreBinding): ViewHolder = ViewHolder(binding)

    inner class ViewHolder(binding: ItemAppStoreBinding) : BaseSimpleAdapter.ViewHolder<ItemAppStoreBinding>(binding) {
        init {
            // Registering in init hooks each holder once, when it is created, not again on each
            // rebind, so clicks reach the adapter's item listener.
            registerOnItemClickListener(this)
        }

        // Called for every bind, including recycled holders, so all three views are set each time
        // and no values carry over from an earlier row.
        override fun bindViews(position: Int) {
            val item = getItem(position)

            ImageLoaderUtil.loadImage(
                context = itemView.context,
                imageView = binding.imgAppIcon,
                data = item.image,
            )
            binding.txtAppName.text = item.name
            binding.txtAppDescription.text = item.description
        }
    }
}
