/*
 * Fetches app details from the remote API and caches them locally, and exposes wallpapers as a
 * paged stream. Only getAppDetail writes the response into AppDataStore before returning it, so
 * local readers see the latest fetch. getRelateApps calls the same endpoint again and stores
 * nothing. The wallpaper stream is built by a Pager whose factory gives each load a new paging
 * source bound to the API and the selected wallpaper.
 */
package com.telrabex.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.telrabex.data.pagingsource.WallpaperPagingSource
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.data.source.remote.api.AppApi
import com.telrabex.domain.dto.AppDetailDataDto
import com.telrabex.domain.dto.AppDetailDto
import com.telrabex.domain.dto.WallpaperDataDto
import com.telrabex.domain.repository.AppRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class AppRepositoryImpl @Inject constructor(
    private val appDataStore: AppDataStore,
    private val appApi: AppApi
) : AppRepository {

    override suspend fun getAppDetail(): AppDetailDto {
        val appDetailResponse = appApi.getAppDetail()
        // Saved before returning; setAppDetail uses commit(), so the cached copy is written by the
        // time the caller gets the result.
        appDataStore.setAppDetail(appDetailResponse)
        return appDetailResponse
    }

    override suspend fun getRelateApps(): List<AppDetailDataDto> {
        // Goes to the network on every call rather than reading the cached detail.
        return appApi.getAppDetail().data.appRelate
    }

    /**
     * The initial load and every later page are both 20 items, without placeholders. The factory
     * builds a new WallpaperPagingSource on each invalidation, because Paging cannot reuse a
     * source. The same selectedWallpaperDataDto is passed to every source it creates.
     */
    override fun getWallpapersPagingFlow(selectedWallpaperDataDto: WallpaperDataDto?): Flow<PagingData<WallpaperDataDto>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                WallpaperPagingSource(appApi, selectedWallpaperDataDto)
            }
        ).flow

}
