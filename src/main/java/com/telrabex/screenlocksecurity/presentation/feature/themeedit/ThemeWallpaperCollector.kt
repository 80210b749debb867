/*
 * Passes each emitted PagingData to the fragment's wallpaper adapter, where submitData suspends
 * until a newer generation replaces it.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit

import androidx.paging.PagingData

import com.telrabex.domain.dto.WallpaperDataDto

internal class ThemeWallpaperCollector(
    private val fragment: ThemeEditFragment,
) : suspend (PagingData<WallpaperDataDto>) -> Unit {

    override suspend fun invoke(data: PagingData<WallpaperDataDto>) {
        fragment.themeWallpaperAdapter.submitData(data)
    }

}
