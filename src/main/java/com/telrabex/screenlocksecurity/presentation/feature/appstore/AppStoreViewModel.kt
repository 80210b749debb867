/*
 * Fetches related apps from the repository into the public apps list and signals success as
 * LiveData, so callers should read apps only after true arrives.
 */
package com.telrabex.screenlocksecurity.presentation.feature.appstore

import androidx.lifecycle.LiveData

import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.domain.codebase.ApiResult
import com.telrabex.domain.dto.AppDetailDataDto
import com.telrabex.domain.repository.AppRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.flow

@HiltViewModel
class AppStoreViewModel @Inject constructor(
    private val appRepository: AppRepository
) : BaseViewModel() {

    val apps = ArrayList<AppDetailDataDto>()

    fun getRelateApps(): LiveData<ApiResult<Boolean>> = safeApiCallFlow {
        flow {
            val datas = appRepository.getRelateApps()
            // Clearing only after the fetch returns keeps the old entries if the repository call
            // throws, and prevents duplicates on repeated calls.
            apps.clear()
            apps.addAll(datas)
            emit(true)
        }
    }
}
