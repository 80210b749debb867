/*
 * Shows the paged wallpapers from ThemesViewModel in a grid and opens the theme editor for the
 * tapped wallpaper. initializeComponents must run before initializeEvents and initializeData,
 * because both use the lateinit wallpaperAdapter and would throw if it were not set yet.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themes

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.telrabex.codebase.presentation.extension.dp
import com.telrabex.codebase.presentation.widget.GridSpacingItemDecoration
import com.telrabex.screenlocksecurity.databinding.FragmentThemesBinding
import com.telrabex.screenlocksecurity.presentation.feature.themeedit.ThemeEditFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemesFragment : Hilt_ThemesFragment<FragmentThemesBinding, ThemesViewModel>(
    FragmentThemesBinding::inflate
) {

    override val viewModel by viewModels<ThemesViewModel>()

    lateinit var wallpaperAdapter: WallpaperAdapter

    override fun initializeComponents() {
        wallpaperAdapter = WallpaperAdapter()
        binding.lstWallpaper.apply {
            setHasFixedSize(true)
            // Spacing comes from the shared decoration, with its dp value converted to pixels by
            // the dp extension.
            addItemDecoration(GridSpacingItemDecoration(4, 8.dp))
            adapter = wallpaperAdapter
        }
    }

    override fun initializeEvents() {
        // The editor receives the navigation controller, the view model's Gson and the tapped
        // item.
        wallpaperAdapter.setOnItemClickListener { wallpaperDataDto ->
            ThemeEditFragment.open(findNavController(), viewModel.gson, wallpaperDataDto)
        }
    }

    override fun initializeData() {
        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the latest one is shown.
            viewModel.wallpapersPagingFlow.collectLatest {
                wallpaperAdapter.submitData(it)
            }
        }
    }

}
