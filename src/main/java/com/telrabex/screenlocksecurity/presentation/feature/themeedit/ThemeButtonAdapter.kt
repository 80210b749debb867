/*
 * Shows ThemeButton items as rows, each with the button's active image and a marker that appears
 * only for the selected item. The base adapter inflates each row binding and calls getViewHolder
 * to wrap it. Each holder registers itself for item clicks when it is created.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit

import com.telrabex.codebase.presentation.extension.visibleOrGone
import com.telrabex.codebase.presentation.view.BaseSimpleAdapter
import com.telrabex.domain.model.ThemeButton
import com.telrabex.screenlocksecurity.databinding.ItemThemeButtonBinding

class ThemeButtonAdapter :
    BaseSimpleAdapter<ThemeButton, ItemThemeButtonBinding, ThemeButtonAdapter.ViewHolder>(
        ItemThemeButtonBinding::inflate
    ) {

    override fun getViewHolder(binding: ItemThemeButtonBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: ItemThemeButtonBinding) :
        BaseSimpleAdapter.ViewHolder<ItemThemeButtonBinding>(binding) {

        init {
            // Runs once per holder at creation, not on each bindViews call.
            registerOnItemClickListener(this)
        }

        override fun bindViews(position: Int) {
            // getItem comes from the outer adapter, which this holder can reach because it is an
            // inner class.
            val item = getItem(position)
            binding.imgButton.setImageResource(item.btnActiveResId)
            binding.imgSelected.visibleOrGone(item.isSelected)
        }
    }
}
