/*
 * Suspend Retrofit calls for app details and paged wallpapers.
 */
package com.telrabex.data.source.remote.api

import com.telrabex.domain.dto.AppDetailDto
import com.telrabex.domain.dto.WallpaperDto
import retrofit2.http.GET
import retrofit2.http.Query

interface AppApi {

    @GET("/vx/api/core/getAppDetail?appId=com.pja.screenlocksecurity")
    suspend fun getAppDetail(): AppDetailDto

    /**
     * page and num are appended to the fixed cate query; the leading slash resolves against the
     * host root, dropping any base URL path.
     */
    @GET("/vx/api/wall/categoryDetail?cate=vx_popular")
    suspend fun getWallpapers(
        @Query("page") pageNumber: Int,
        @Query("num") pageSize: Int
    ): WallpaperDto

}
