/*
 * Pages wallpapers from the remote API for the Paging library, dropping live wallpapers and the
 * selected one from each page. populateData puts a bundled local wallpaper, then the selected one,
 * at the front of the first page, which still shows those entries if its load fails.
 */
package com.telrabex.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.telrabex.data.R
import com.telrabex.data.source.remote.api.AppApi
import com.telrabex.domain.dto.WallpaperDataDto

class WallpaperPagingSource(
    private val appApi: AppApi,
    private val selectedWallpaperDataDto: WallpaperDataDto?,
) : PagingSource<Int, WallpaperDataDto>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WallpaperDataDto> {
        // A null key means the initial load, which starts at page 1.
        val currentPage = params.key ?: STARTING_PAGE_INDEX
        try {
            val response = appApi.getWallpapers(currentPage, params.loadSize)
            // Live wallpapers and the selected one are left out; the selected one is put back on the first page
            val wallpaperDataDTOs = response.data.filter {
                !it.isLiveWallpaper() && (selectedWallpaperDataDto == null ||
                        it.id != selectedWallpaperDataDto.id)
            }.toMutableList()
            if (currentPage == STARTING_PAGE_INDEX) {
                populateData(wallpaperDataDTOs)
            }
            // Paging stops once the server returns an empty page, judged before filtering, so a
            // page filtered down to nothing still leads on to the next one.
            return LoadResult.Page(
                data = wallpaperDataDTOs,
                prevKey = if (currentPage == STARTING_PAGE_INDEX) null else currentPage - 1,
                nextKey = if (response.data.isEmpty()) null else currentPage + 1,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return if (currentPage == STARTING_PAGE_INDEX) {
                val wallpaperDataDTOs = mutableListOf<WallpaperDataDto>()
                populateData(wallpaperDataDTOs)
                LoadResult.Page(
                    data = wallpaperDataDTOs,
                    prevKey = null,
                    nextKey = null,
                )
            } else {
                LoadResult.Error(e)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WallpaperDataDto>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // Example: an anchor in a page with prevKey 2 refreshes page 3; on the first page prevKey
        // is null, so nextKey minus one is used instead.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state
            .closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    private fun populateData(wallpaperDataDTOs: MutableList<WallpaperDataDto>) {
        // The local image takes index 0 and the selected item index 1, so the selected one appears
        // once, ahead of the remote results.
        wallpaperDataDTOs.add(0, WallpaperDataDto().apply {
            isLocal = true
            drawableId = R.drawable.img_wallpaper
        })
        selectedWallpaperDataDto?.let { wallpaperDataDTOs.add(1, it) }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }

}
