/*
 * Loads the app detail from AppRepository inside safeApiCallCoroutines, stores its showAds value
 * as AdMobManager.showAdsMax, then marks completion through appDetailLiveData.
 */
package com.telrabex.screenlocksecurity.presentation.feature.main

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telrabex.codebase.presentation.admob.AdMobManager
import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.domain.codebase.ApiResult
import com.telrabex.domain.dto.AppDetailDto
import com.telrabex.domain.repository.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(private val appRepository: AppRepository) : BaseViewModel() {

    /**
     * Starts false; postValue lets the coroutine block set it to true.
     */
    val appDetailLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getAppDetail(): LiveData<ApiResult<AppDetailDto>> {
        return safeApiCallCoroutines {
            val data = appRepository.getAppDetail()
            Log.d("debugtag", data.data.showAds)
            // The server sends the ad limit as a numeric string
            AdMobManager.showAdsMax = data.data.showAds.toInt()
            appDetailLiveData.postValue(true)
            // The block's last expression is the repository response it returns.
            data
        }
    }

}
