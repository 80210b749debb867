/*
 * Gives the UI the screen-lock settings and the overlay-permission check. Each call reads or
 * writes through to AppDataStore, and the ViewModel keeps no copy of the values.
 */
package com.telrabex.screenlocksecurity.presentation.feature.screenlock

import android.content.Context
import com.telrabex.codebase.presentation.util.AppPermissionUtil
import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.data.source.local.datastore.AppDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScreenLockViewModel @Inject constructor(private val appDataStore: AppDataStore) : BaseViewModel() {

    fun isEnableScreenLock() = appDataStore.isEnableScreenLock()

    fun saveEnableScreenLock(enable: Boolean) {
        appDataStore.saveEnableScreenLock(enable)
    }

    fun getPasswordType() = appDataStore.getPasswordType()

    /**
     * The caller's context is passed straight through to AppPermissionUtil and is not kept in the
     * ViewModel.
     */
    fun isPermissionOverlayGranted(context: Context) =
        AppPermissionUtil.isPermissionOverlayGranted(context)

}
