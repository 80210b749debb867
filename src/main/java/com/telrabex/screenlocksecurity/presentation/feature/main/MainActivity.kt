/*
 * Main screen that, once created, requests the app detail through its view model and passes the
 * returned value to AdMobManager.updateAppDetailDto.
 */
package com.telrabex.screenlocksecurity.presentation.feature.main

import android.os.Bundle
import androidx.activity.viewModels
import com.telrabex.codebase.presentation.admob.AdMobManager
import com.telrabex.codebase.presentation.view.BaseCoreActivity
import com.telrabex.screenlocksecurity.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(ActivityMainBinding::inflate) {

    override val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppDetail()
    }

    private fun getAppDetail() {
        // The LiveData from the view model and a lambda both go to the base class apiCall, and the
        // lambda forwards its argument to AdMobManager.
        apiCall(this, viewModel.getAppDetail(), {
            AdMobManager.updateAppDetailDto(it)
        })
    }

}
