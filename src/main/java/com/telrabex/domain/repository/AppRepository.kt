/*
 * Declares how callers get app details and related apps as suspend calls, and wallpapers as a
 * paged Flow. The paging call takes a nullable selected wallpaper as its only input.
 */
package com.telrabex.domain.repository

import androidx.paging.PagingData

import com.telrabex.domain.dto.AppDetailDataDto
import com.telrabex.domain.dto.AppDetailDto
import com.telrabex.domain.dto.WallpaperDataDto

import kotlinx.coroutines.flow.Flow

interface AppRepository {
    suspend fun getAppDetail(): AppDetailDto

    suspend fun getRelateApps(): List<AppDetailDataDto>

    fun getWallpapersPagingFlow(selectedWallpaperDataDto: WallpaperDataDto?): Flow<PagingData<WallpaperDataDto>>
}
