/*
 * Hands the fragment the repository's wallpaper paging stream, requested with a null argument, and
 * the Gson it forwards to the editor.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themes

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.gson.Gson
import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.domain.dto.WallpaperDataDto
import com.telrabex.domain.repository.AppRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ThemesViewModel @Inject constructor(
    val gson: Gson,
    private val appRepository: AppRepository,
) : BaseViewModel() {

    /**
     * Because of cachedIn, a collector that restarts gets the pages already loaded instead of a
     * fresh load.
     */
    val wallpapersPagingFlow: Flow<PagingData<WallpaperDataDto>> =
        appRepository.getWallpapersPagingFlow(null).cachedIn(viewModelScope)

}
