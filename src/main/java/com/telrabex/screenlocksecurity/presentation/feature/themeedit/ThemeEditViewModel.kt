/*
 * Holds the theme editor's state: a wallpaper parsed from the fragment arguments and one of twenty
 * button styles built from drawable names. Both selections are lateinit. So initializeArguments
 * must run before the wallpaper methods or saveTheme, and initializeData must run before
 * selectButton or saveTheme. Each select method clears isSelected on the old item and sets it on
 * the new one, so the flag moves with the selection. saveTheme stores the chosen button together
 * with either no wallpaper, for a local one, or a downloaded copy of a remote one.
 */
package com.telrabex.screenlocksecurity.presentation.feature.themeedit

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.gson.Gson
import com.telrabex.codebase.presentation.util.DownloaderUtil
import com.telrabex.codebase.presentation.util.ResourceUtil
import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.codebase.util.FileUtil
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.codebase.ApiResult
import com.telrabex.domain.dto.WallpaperDataDto
import com.telrabex.domain.model.ThemeButton
import com.telrabex.domain.repository.AppRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ThemeEditViewModel @Inject constructor(
    private val gson: Gson,
    private val appDataStore: AppDataStore,
    private val appRepository: AppRepository,
) : BaseViewModel() {

    lateinit var selectedThemeButton: ThemeButton
        private set
    lateinit var selectedWallpaperDataDto: WallpaperDataDto
        private set
    var themeButtons: ArrayList<ThemeButton> = arrayListOf()
        private set

    fun initializeArguments(arguments: Bundle) {
        // The argument carries the wallpaper as JSON; a missing key throws on the non-null
        // assertion.
        val json: String = arguments.getString("wallpaper_data_dto", null)!!
        selectedWallpaperDataDto = gson.fromJson(json, WallpaperDataDto::class.java)
        // The incoming wallpaper starts as the selected one, so the adapter can show its marker.
        selectedWallpaperDataDto.isSelected = true
    }

    fun initializeData() {
        // Cleared first so that calling this again rebuilds the list instead of appending another
        // twenty buttons.
        themeButtons.clear()

        // Names run from img_button_1_normal/_active to img_button_20_normal/_active, stored at
        // indices 0 to 19.
        for (i in 1..20) {
            val normal = ResourceUtil.getDrawableResId("img_button_${i}_normal")
            val active = ResourceUtil.getDrawableResId("img_button_${i}_active")
            val themeButton = ThemeButton(normal, active)
            themeButtons.add(themeButton)
        }

        // The first button is the default, so selectButton and saveTheme always find a value here.
        selectedThemeButton = themeButtons[0]
        selectedThemeButton.isSelected = true
    }

    fun getWallpapersPagingFlow(): Flow<PagingData<WallpaperDataDto>> {
        // cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
        // reloading.
        return appRepository
            .getWallpapersPagingFlow(selectedWallpaperDataDto)
            .cachedIn(viewModelScope)
    }

    fun getWallpaperUrl(): Any? {
        return selectedWallpaperDataDto.getWallpaperUrl()
    }

    fun selectButton(position: Int) {
        selectedThemeButton.isSelected = false
        // position must be in 0..19 after initializeData, otherwise indexing throws.
        selectedThemeButton = themeButtons[position]
        selectedThemeButton.isSelected = true
    }

    fun selectWallpaper(wallpaperDataDto: WallpaperDataDto) {
        // The old wallpaper's flag is cleared before the reference is replaced, so it no longer
        // shows as selected.
        selectedWallpaperDataDto.isSelected = false
        selectedWallpaperDataDto = wallpaperDataDto
        selectedWallpaperDataDto.isSelected = true
    }

    fun saveTheme(context: Context): LiveData<ApiResult<Boolean>> {
        return safeApiCallCoroutines {
            // Local wallpapers need no download; null is saved as the wallpaper along with the
            // button.
            if (selectedWallpaperDataDto.isLocal) {
                appDataStore.saveThemeWallpaper(null)
                appDataStore.saveThemeButton(selectedThemeButton)
                true
            } else {
                // The URL is cast to String; any other type throws ClassCastException inside the
                // call.
                val url = selectedWallpaperDataDto.getWallpaperUrl() as String
                // The file is named by id: for example, id 42 gives <filesDir>/42.jpg.
                val filePath = FileUtil.getFilesDirPath(context) +
                        "/" + selectedWallpaperDataDto.id + ".jpg"
                // A null download result returns false before anything is saved or the wallpaper
                // object is changed.
                DownloaderUtil.download(url, filePath) ?: return@safeApiCallCoroutines false
                // The object is rewritten to point at the downloaded file before it is stored, so
                // the saved wallpaper loads from local storage.
                selectedWallpaperDataDto.isLocal = true
                selectedWallpaperDataDto.drawableId = null
                selectedWallpaperDataDto.localPath = filePath
                appDataStore.saveThemeWallpaper(selectedWallpaperDataDto)
                appDataStore.saveThemeButton(selectedThemeButton)
                true
            }
        }
    }

}
