/*
 * Keeps the state of the passcode dialog: setup or verify mode, which setup entry is expected, and
 * the first PIN. It also reads and writes the saved password through AppDataStore. Private setters
 * mean only these methods change that state.
 */
package com.telrabex.screenlocksecurity.presentation.feature.passcode

import android.os.Bundle
import com.telrabex.codebase.presentation.viewmodel.BaseViewModel
import com.telrabex.data.source.local.datastore.AppDataStore
import com.telrabex.domain.constant.PasswordAction
import com.telrabex.domain.constant.PasswordType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasscodeViewModel @Inject constructor(
    private val appDataStore: AppDataStore
) : BaseViewModel() {

    var passwordAction = PasswordAction.SETUP
        private set

    var isNewPasscodeTurn = true
        private set

    var passcode: String? = null
        private set

    fun initializeArguments(arguments: Bundle) {
        // Throws if the key is missing (!!) or the name is not a PasswordAction constant
        // (valueOf).
        passwordAction = PasswordAction.valueOf(arguments.getString("password_action", null)!!)
    }

    fun updatePasscode(passcode: String) {
        isNewPasscodeTurn = false
        this.passcode = passcode
    }

    fun resetData() {
        isNewPasscodeTurn = true
        passcode = null
    }

    /**
     * !! throws when no password has been saved.
     */
    fun getPassword(): String = appDataStore.getPassword()!!

    fun savePassword() {
        appDataStore.savePasswordType(PasswordType.PASSCODE)
        // passcode!! requires that updatePasscode ran first. The type is saved before the
        // password.
        appDataStore.savePassword(passcode!!)
    }

}
