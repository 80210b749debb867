/*
 * Holds the home pager's selected index and exposes the stored screen lock flag from the data
 * store.
 */
package com.telrabex.screenlocksecurity.presentation.feature.home

import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.data.source.local.datastore.AppDataStore

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val appDataStore: AppDataStore
) : BaseViewModel() {

    /**
     * Starts at 1, the page HomeFragment selects first.
     */
    var currentPageIndex = 1

    fun isEnableScreenLock() = appDataStore.isEnableScreenLock()
}
